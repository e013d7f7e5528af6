/*
 * Runs when an action bar animation ends, acting on the ActionBarImpl it was built with. The
 * kind-0 path finishes a hide: it hides the container, closes any pending action mode and asks the
 * overlay layout to apply insets again. Other kinds only drop the animation reference and relayout
 * the container.
 */
package app.compat;

import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import app.compat.view.ActionModeCallback;
import app.viewcompat.InsetsCompat;
import app.viewcompat.ViewAnimator;
import app.viewcompat.ViewAnimatorListenerAdapter;

import java.util.WeakHashMap;

/** Animation listener for the action bar; kind 0 finishes hiding it, any other kind clears the running animation and relayouts the container. */
public final class AnimationEndListener extends ViewAnimatorListenerAdapter {
  public final int            kind;
  public final ActionBarImpl  owner;

  public AnimationEndListener(ActionBarImpl actionBarImpl, int kind) {
    this.kind  = kind;
    this.owner = actionBarImpl;
  }

  @Override
  public final void onEnd() {
    switch (kind) {
      case 0: {
        ActionBarImpl actionBarImpl = owner;
        // Content is reset only when the bar animated it along with the container. Both
        // translations go back to zero, so the next show starts from rest.
        if (actionBarImpl.animateContent) {
          View view = actionBarImpl.contentView;
          if (view != null) {
            view.setTranslationY(0.0f);
            (actionBarImpl.container).setTranslationY(0.0f);
          }
        }
        (actionBarImpl.container).setVisibility(View.GONE);
        actionBarImpl.container.setTransitioning(false);
        // Clearing currentAnimation marks that nothing is running. DelegatingActivity.onStop reads
        // this field to decide whether to cancel.
        actionBarImpl.currentAnimation = null;
        ActionModeCallback callback = actionBarImpl.modeCallback;
        if (callback != null) {
          callback.onDestroy(actionBarImpl.actionMode);
          actionBarImpl.actionMode = null;
          actionBarImpl.modeCallback = null;
        }
        ActionBarOverlayLayout overlayLayout = actionBarImpl.overlayLayout;
        if (overlayLayout != null) {
          WeakHashMap weakHashMap = ViewAnimator.viewMap;
          InsetsCompat.requestApplyInsets(overlayLayout);
        }
        return;
      }
      default: {
        ActionBarImpl actionBarImpl = owner;
        actionBarImpl.currentAnimation = null;
        (actionBarImpl.container).requestLayout();
        return;
      }
    }
  }
}
