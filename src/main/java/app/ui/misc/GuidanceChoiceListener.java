/*
 * Click listener for the two guidance options on the onboarding fragment. Mode 0 picks stairs and
 * any other mode picks the elevator. Each branch stores the preference's string in the fragment's
 * guidance field, then calls showGuidance with the clicked view and the image from the fragment's
 * binding.
 */
package app.ui.misc;

import android.view.View;

import app.ui.binding.RelativeLayoutBinding;

import kotlin.jvm.internal.Intrinsics;

import com.zallanex.jmb.menu.optionsmenu.GuidancePreference;
import com.zallanex.jmb.onboarding.part2.OnBoardingPart2Fragment;

public final class GuidanceChoiceListener implements View.OnClickListener {
    /**
     * Fixed at construction. One listener is built per option, each with its own mode.
     */
    public final int mode;

    public final OnBoardingPart2Fragment fragment;

    public GuidanceChoiceListener(OnBoardingPart2Fragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        final OnBoardingPart2Fragment fragment;
        switch (this.mode) {
            case 0:
                final String stairString = GuidancePreference.stairs.toString();
                this.fragment.guidance = stairString;
                Intrinsics.checkNotNull(v);
                fragment = this.fragment;
                // Throws if the fragment's binding is null, for example when it is read outside
                // the fragment's view lifetime. The guidance field is set before this check, so it
                // stays updated even then.
                Intrinsics.checkNotNull(fragment.binding);
                final View svImage = ((RelativeLayoutBinding) fragment.binding).stairsView;
                // The clicked view and the stairs image are both handed to the fragment, which
                // decides how to show the choice.
                fragment.showGuidance(v, svImage);
                break;
            default:
                final String elevatorString = GuidancePreference.elevator.toString();
                this.fragment.guidance = elevatorString;
                Intrinsics.checkNotNull(v);
                fragment = this.fragment;
                Intrinsics.checkNotNull(fragment.binding);
                final View svImage2 = ((RelativeLayoutBinding) fragment.binding).elevatorView;
                fragment.showGuidance(v, svImage2);
                break;
        }
    }
}
