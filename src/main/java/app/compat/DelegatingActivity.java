/*
 * Routes content, title, menu, key and stop handling for this window through one
 * AppCompatDelegateImpl, which getDelegate creates on first use and caches. Calls that add or look
 * up views first force the delegate's sub-decor to exist. Each setContentView variant installs the
 * view-tree owners on the decor view before handing layout to the delegate. The constructor
 * resolves a theme id, builds the delegate, stores the id on it and calls its onCreate.
 */
package app.compat;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.m_2;

import app.backpress.BackPressTree;
import app.compat.view.ViewAnimationSet;
import app.graphics.BitmapUtil;
import app.savedstate.SavedStateTree;

public class DelegatingActivity extends m_2 implements DelegateCallback {
  public AppCompatDelegateImpl delegate;
  public final DispatchHelper dispatchHelper = new DispatchHelper(this);

  /**
   * A zero id is replaced by the resource id that a theme attribute resolves to in the given
   * context. Any other id is returned unchanged.
   */
  private static int resolveThemeResId(Context context, int themeId) {
    int ref;
    if (themeId == 0) {
      TypedValue typedValue = new TypedValue();
      context.getTheme().resolveAttribute(2130968990, typedValue, true);
      ref = typedValue.resourceId;
    } else {
      ref = themeId;
    }
    return ref;
  }

  @Override
  public final void addContentView(View view, ViewGroup.LayoutParams params) {
    AppCompatDelegateImpl delegate = (AppCompatDelegateImpl) getDelegate();
    // ensureSubDecor runs first so that subDecor is built before it is searched for the content
    // container.
    delegate.ensureSubDecor();
    ViewGroup content = (ViewGroup) delegate.subDecor.findViewById(android.R.id.content);
    content.addView(view, params);
    // The window callback is told of the change after the view is added, and it receives the
    // window's current callback.
    delegate.windowCallback.onContentChanged(delegate.window.getCallback());
  }

  @Override
  public final void dismiss() {
    super.dismiss();
    getDelegate().onDestroy();
  }

  @Override
  public final boolean dispatchKeyEvent(KeyEvent event) {
    View decorView = getWindow().getDecorView();
    // Key handling goes to BitmapUtil together with dispatchHelper, the decor view and this
    // object. superDispatchKeyEvent exposes the superclass handling separately.
    return BitmapUtil.dispatchKeyEvent(dispatchHelper, decorView, this, event);
  }

  public final AppCompatDelegate getDelegate() {
    if (delegate == null) {
      // reading the static field makes sure AppCompatDelegate is initialized
      DelegateStore store = AppCompatDelegate.store;
      delegate = new AppCompatDelegateImpl(getContext(), getWindow(), this, this);
    }
    return delegate;
  }

  @Override
  public final View findViewById(int id) {
    AppCompatDelegateImpl delegate = (AppCompatDelegateImpl) getDelegate();
    delegate.ensureSubDecor();
    return delegate.window.findViewById(id);
  }

  /**
   * Registers this object on the decor view through u_2.b, SavedStateTree and BackPressTree. Each
   * setContentView variant calls this before the delegate inflates or adds content.
   */
  public final void initViewTreeOwners() {
    androidx.lifecycle.u_2.b(getWindow().getDecorView(), this);
    SavedStateTree.set(getWindow().getDecorView(), this);
    BackPressTree.set(getWindow().getDecorView(), this);
  }

  public final boolean superDispatchKeyEvent(KeyEvent event) {
    return super.dispatchKeyEvent(event);
  }

  @Override
  public final void invalidateOptionsMenu() {
    AppCompatDelegateImpl delegate = (AppCompatDelegateImpl) getDelegate();
    // Panel 0 is invalidated only when an action bar already exists.
    if (delegate.actionBar != null) {
      delegate.ensureActionBar();
      delegate.actionBar.getClass();
      delegate.invalidatePanelMenu(0);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // onPreCreate runs before the superclass onCreate, and the delegate's onCreate runs after it.
    getDelegate().onPreCreate();
    super.onCreate(savedInstanceState);
    getDelegate().onCreate();
  }

  @Override
  public final void onStop() {
    super.onStop();
    AppCompatDelegateImpl delegate = (AppCompatDelegateImpl) getDelegate();
    delegate.ensureActionBar();
    ActionBarImpl actionBarImpl = delegate.actionBar;
    // On stop, the action bar's animations are turned off and any animation still running is
    // cancelled.
    if (actionBarImpl != null) {
      actionBarImpl.animationsEnabled = false;
      ViewAnimationSet animation = actionBarImpl.currentAnimation;
      if (animation != null) {
        animation.cancel();
      }
    }
  }

  @Override
  public void setContentView(int layoutResId) {
    initViewTreeOwners();
    getDelegate().setContentView(layoutResId);
  }

  @Override
  public void setTitle(CharSequence title) {
    super.setTitle(title);
    getDelegate().setTitle(title);
  }

  public DelegatingActivity(Context context) {
    this(context, 0);
  }

  public DelegatingActivity(Context context, int resId) {
    // The theme is resolved before super so the superclass receives the final id. The zero check
    // below repeats the same lookup so that id can be stored as themeResId.
    super(context, resolveThemeResId(context, resId));
    AppCompatDelegate delegate = getDelegate();
    if (resId == 0) {
      TypedValue typedValue = new TypedValue();
      context.getTheme().resolveAttribute(2130968990, typedValue, true);
      resId = typedValue.resourceId;
    }
    ((AppCompatDelegateImpl) delegate).themeResId = resId;
    delegate.onCreate();
  }

  @Override
  public void setContentView(View view) {
    initViewTreeOwners();
    getDelegate().setContentView(view);
  }

  @Override
  public final void setTitle(int titleId) {
    super.setTitle(titleId);
    // The resource id is turned into a string through the context, so the delegate gets text in
    // both setTitle forms.
    getDelegate().setTitle(getContext().getString(titleId));
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params) {
    initViewTreeOwners();
    getDelegate().setContentView(view, params);
  }
}
