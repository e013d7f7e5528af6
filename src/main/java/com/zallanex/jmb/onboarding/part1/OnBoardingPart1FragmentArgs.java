/*
 * Immutable argument holder whose one flag alone decides equality, hash and printed form, e.g.
 * "OnBoardingPart1FragmentArgs(cameFromHamburgerMenu=true)".
 */
package com.zallanex.jmb.onboarding.part1;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OnBoardingPart1FragmentArgs {
    public static final OnBoardingPart1FragmentArgsCompanion Companion = new OnBoardingPart1FragmentArgsCompanion(null);
    public final boolean cameFromHamburgerMenu;

    public static final class OnBoardingPart1FragmentArgsCompanion {
        public OnBoardingPart1FragmentArgsCompanion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    /**
     * The only constructor, so the flag has no default and every caller must pass it.
     */
    public OnBoardingPart1FragmentArgs(boolean z) {
        this.cameFromHamburgerMenu = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof OnBoardingPart1FragmentArgs) && this.cameFromHamburgerMenu == ((OnBoardingPart1FragmentArgs) obj).cameFromHamburgerMenu;
    }

    @Override
    public final int hashCode() {
        // Matches equals: instances with the same flag share a hash, so they collapse to one key
        // in a hash set or map.
        return Boolean.hashCode(this.cameFromHamburgerMenu);
    }

    @Override
    public final String toString() {
        return "OnBoardingPart1FragmentArgs(cameFromHamburgerMenu=" + this.cameFromHamburgerMenu + ")";
    }
}
