/*
 * Immutable argument holder with one flag that alone decides equality, hash and printed form, so
 * two instances with the same flag are equal.
 */
package com.zallanex.jmb.menu.optionsmenu;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MenuFragmentArgs {
    public static final MenuFragmentArgsCompanion Companion = new MenuFragmentArgsCompanion(null);
    public final boolean isABottomNavigationTab;

    public MenuFragmentArgs() {
        // Passes mask 1, so the flag defaults to true: new MenuFragmentArgs() gives
        // isABottomNavigationTab=true despite the false written here.
        this(false, 1, null);
    }

    public static final class MenuFragmentArgsCompanion {
        public MenuFragmentArgsCompanion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    public MenuFragmentArgs(boolean z) {
        this.isABottomNavigationTab = z;
    }

    // Bit 1 of the mask marks the flag as defaulted, which means true.
    public MenuFragmentArgs(boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? true : z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any object of another type, including null, is unequal.
        return (obj instanceof MenuFragmentArgs) && this.isABottomNavigationTab == ((MenuFragmentArgs) obj).isABottomNavigationTab;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: equal flags give equal hashes.
        return Boolean.hashCode(this.isABottomNavigationTab);
    }

    @Override
    public final String toString() {
        return "MenuFragmentArgs(isABottomNavigationTab=" + this.isABottomNavigationTab + ")";
    }
}
