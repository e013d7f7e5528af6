/*
 * Maps each hamburger-menu click, by kind, to an action on the owning fragment. Kinds 0, 6 and 7
 * pass the root of the menu, search or footer layout to toggleSelectedView. Kinds 3 and 4 open a
 * web view with a url read from string resources, and kind 5 opens onboarding flagged as coming
 * from the menu. Every other kind toggles the visibility of one menu item view taken from the
 * binding.
 */
package app.menu.actions;

import android.view.View;
import android.widget.FrameLayout;

import androidx.navigation.NavController;

import app.ui.binding.HamburgerMenuBinding;
import app.ui.viewbinding.ViewBinding;

import com.zallanex.jmb.menu.hamburgermenu.HamburgerMenuFragment;

import kotlin.jvm.internal.Intrinsics;

/** Click listener for the hamburger menu; kind selects which menu entry is handled. */
public final class MenuItemClickListener implements View.OnClickListener {

  public final int                   kind;
  public final HamburgerMenuFragment fragment;

  public MenuItemClickListener(HamburgerMenuFragment fragment, int kind) {
    this.kind     = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    switch (kind) {

      case 0: {
        HamburgerMenuFragment fragment = this.fragment;
        ViewBinding binding = fragment.binding;
        // The binding must be non-null, so these clicks have to arrive while the fragment's view
        // binding is set; otherwise checkNotNull throws.
        Intrinsics.checkNotNull(binding);
        FrameLayout root = ((HamburgerMenuBinding) binding).menuLayout.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // toggleSelectedView is an instance call on the fragment, whereas toggleVisibility is
        // static and takes only the item view.
        fragment.toggleSelectedView(root);
        return;
      }
      case 1: {
        ViewBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        HamburgerMenuFragment.toggleVisibility(((HamburgerMenuBinding) binding).menuLayout.settingsItem);
        return;
      }
      case 2: {
        ViewBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        HamburgerMenuFragment.toggleVisibility(((HamburgerMenuBinding) binding).menuLayout.helpItem);
        return;
      }
      case 3: {
        HamburgerMenuFragment fragment = this.fragment;
        NavController    controller = androidx.navigation.fragment.b_2.a(fragment);
        ActionFactory    actions    = MenuActions.actions;
        // The url comes from a string resource and is checked for null before it is wrapped in a
        // ToWebViewAction, whose constructor also rejects null.
        String url = fragment.getString(2132017517);
        Intrinsics.checkNotNullExpressionValue(url, "getString(...)");
        actions.getClass();
        controller.navigate(new ToWebViewAction(url));
        return;
      }
      case 4: {
        HamburgerMenuFragment fragment = this.fragment;
        NavController    controller = androidx.navigation.fragment.b_2.a(fragment);
        ActionFactory    actions    = MenuActions.actions;
        String url = fragment.getString(2132017561);
        Intrinsics.checkNotNullExpressionValue(url, "getString(...)");
        actions.getClass();
        controller.navigate(new ToWebViewAction(url));
        return;
      }
      case 5: {
        NavController controller = androidx.navigation.fragment.b_2.a(fragment);
        MenuActions.actions.getClass();
        // Passing true sets the cameFromHamburgerMenu navigation argument.
        controller.navigate(new ToOnBoardingAction(true));
        return;
      }
      case 6: {
        HamburgerMenuFragment fragment = this.fragment;
        ViewBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        // The search layout root is cast to FrameLayout before toggling; a root of any other type
        // would throw ClassCastException.
        FrameLayout root = (FrameLayout) ((HamburgerMenuBinding) binding).searchLayout.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        fragment.toggleSelectedView(root);
        return;
      }
      case 7: {
        HamburgerMenuFragment fragment = this.fragment;
        ViewBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        FrameLayout root = (FrameLayout) ((HamburgerMenuBinding) binding).footerLayout.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        fragment.toggleSelectedView(root);
        return;
      }
      case 8: {
        ViewBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        HamburgerMenuFragment.toggleVisibility(((HamburgerMenuBinding) binding).menuLayout.languageItem);
        return;
      }
      case 9: {
        ViewBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        HamburgerMenuFragment.toggleVisibility(((HamburgerMenuBinding) binding).menuLayout.audioItem);
        return;
      }
      case 10: {
        ViewBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        HamburgerMenuFragment.toggleVisibility(((HamburgerMenuBinding) binding).menuLayout.fontItem);
        return;
      }
      case 11: {
        ViewBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        HamburgerMenuFragment.toggleVisibility(((HamburgerMenuBinding) binding).menuLayout.contrastItem);
        return;
      }
      // Kind 12 and any kind above 12 reach this branch, so those kinds toggle the tour item.
      default: {
        ViewBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        HamburgerMenuFragment.toggleVisibility(((HamburgerMenuBinding) binding).menuLayout.tourItem);
        return;
      }
    }
  }
}
