/*
 * Describes the navigation step from the menu screen to the first onboarding screen, carrying one
 * boolean argument. a() packs the flag into a Bundle under the key "cameFromHamburgerMenu", and
 * b() returns the action id. Equality and hashing depend only on that flag, so any two instances
 * with the same flag are equal and share a hash.
 */
package app.menu;

import android.os.Bundle;

import com.zallanex.jmb.R;

import n1.i_2;

public final class ActionMenuToOnBoarding implements i_2 {
    public final boolean cameFromHamburgerMenu;

    public ActionMenuToOnBoarding(boolean cameFromHamburgerMenu) {
        this.cameFromHamburgerMenu = cameFromHamburgerMenu;
    }

    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("cameFromHamburgerMenu", this.cameFromHamburgerMenu);
        return bundle;
    }

    @Override
    public final int b() {
        return R.id.action_menuFragment_to_onBoarding1;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionMenuToOnBoarding)) {
            return false;
        }
        if (this.cameFromHamburgerMenu == ((ActionMenuToOnBoarding) obj).cameFromHamburgerMenu) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return Boolean.hashCode(this.cameFromHamburgerMenu);
    }

    public String toString() {
        return "ActionMenuFragmentToOnBoarding1(cameFromHamburgerMenu=" + this.cameFromHamburgerMenu + ")";
    }
}
