/*
 * Navigation directions for the onboarding destination that carry one boolean flag. Equality is by
 * value, so two instances with the same flag compare equal and hash alike.
 */
package app.menu.actions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public final class ToOnBoardingAction implements NavDirections {
  public final boolean cameFromHamburgerMenu;

  public ToOnBoardingAction(boolean cameFromHamburgerMenu) {
    this.cameFromHamburgerMenu = cameFromHamburgerMenu;
  }

  @Override
  public final Bundle getArguments() {
    Bundle bundle = new Bundle();
    // A new bundle is built on each call and exposes the flag to the destination under the key
    // "cameFromHamburgerMenu".
    bundle.putBoolean("cameFromHamburgerMenu", cameFromHamburgerMenu);
    return bundle;
  }

  @Override
  public final int getActionId() {
    return 2131361866;
  }

  @Override
  public final boolean equals(Object p0) {
    if (this == p0) {
      return true;
    } else if (!(p0 instanceof ToOnBoardingAction)) {
      return false;
    } else {
      ToOnBoardingAction that = (ToOnBoardingAction) p0;
      return cameFromHamburgerMenu == that.cameFromHamburgerMenu;
    }
  }

  @Override
  public final int hashCode() {
    // The hash depends only on the flag, which keeps it consistent with equals.
    return Boolean.hashCode(cameFromHamburgerMenu);
  }

  @Override
  public final String toString() {
    StringBuilder sb  = new StringBuilder("ActionHamburgerMenuFragmentToOnBoarding1(cameFromHamburgerMenu=");
    sb.append(cameFromHamburgerMenu)
      .append(')');
    return sb.toString();
  }
}
