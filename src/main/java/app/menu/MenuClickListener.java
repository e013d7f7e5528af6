/*
 * Dispatches clicks on the options menu by mode. Modes 6, 5, 4 and 0 and the default toggle the
 * first, second, third, fourth and fifth option sections. If a section's content is visible, the
 * click hides its indicator and content and clears the fragment's matching pending flag. Otherwise
 * it calls performPendingClicks with the option view, fades the content in from transparent, shows
 * the indicator and sets the flag. Mode 1 navigates to onboarding, and modes 2 and 3 call
 * navigateBack. The fragment's binding is read again and null-checked before every use.
 */
package app.menu;

import app.ui.binding.MenuFragmentBinding;

import android.view.View;

import androidx.navigation.NavController;

import kotlin.jvm.internal.Intrinsics;

import com.zallanex.jmb.menu.optionsmenu.MenuFragment;

public final class MenuClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; each value ties this listener to one control on the menu screen.
     */
    public final int mode;
    public final MenuFragment fragment;

    public MenuClickListener(MenuFragment menuFragment, int mode) {
        this.mode = mode;
        this.fragment = menuFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                MenuFragment menuFragment = this.fragment;
                // Intrinsics.checkNotNull throws if the fragment's binding is null, so a click
                // that arrives after the binding is cleared fails here.
                C1.a_2 viewBinding = menuFragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                // The content's visibility decides the direction: VISIBLE means the section is
                // open and this click closes it. INVISIBLE and GONE both count as closed and lead
                // to the opening path.
                if (((MenuFragmentBinding) viewBinding).fourthOptionContent.getVisibility() == View.VISIBLE) {
                    viewBinding = menuFragment.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    ((MenuFragmentBinding) viewBinding).fourthOptionIndicator.setVisibility(View.GONE);
                    // The fade to alpha 0 is started, and the next step sets the content GONE
                    // right away without waiting for the animation.
                    viewBinding = menuFragment.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    ((MenuFragmentBinding) viewBinding).fourthOptionContent.animate().alpha(0.0f);
                    viewBinding = menuFragment.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    ((MenuFragmentBinding) viewBinding).fourthOptionContent.setVisibility(View.GONE);
                    // The flag is false while the section is closed; the opening path below sets
                    // it back to true.
                    menuFragment.pendingFourthOptionClick = false;
                    return;
                }
                // performPendingClicks is called only on the opening path, and before any of this
                // section's views change.
                viewBinding = menuFragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                menuFragment.performPendingClicks(((MenuFragmentBinding) viewBinding).option4);
                // Alpha is reset to 0 before the view becomes visible, so the fade starts from
                // transparent. A view left at alpha 1 would otherwise show at full strength before
                // the animation ran.
                viewBinding = menuFragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                ((MenuFragmentBinding) viewBinding).fourthOptionContent.setAlpha(0.0f);
                viewBinding = menuFragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                ((MenuFragmentBinding) viewBinding).fourthOptionContent.setVisibility(View.VISIBLE);
                viewBinding = menuFragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                ((MenuFragmentBinding) viewBinding).fourthOptionIndicator.setVisibility(View.VISIBLE);
                viewBinding = menuFragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                ((MenuFragmentBinding) viewBinding).fourthOptionContent.animate().alpha(1.0f);
                // The flag stays true while the section is open, until the next click on this
                // control closes it.
                menuFragment.pendingFourthOptionClick = true;
                return;
            }
            case 1: {
                MenuFragment menuFragment = this.fragment;
                try {
                    // Navigates with cameFromHamburgerMenu set to false. Any exception from the
                    // controller lookup or from navigate is caught and passed to R7.c_2.a.e, and
                    // the menu stays as it is.
                    NavController navController = androidx.navigation.fragment.b_2.a(menuFragment);
                    navController.navigate(new ActionMenuToOnBoarding(false));
                    return;
                } catch (Exception e) {
                    R7.c_2.a.e(e);
                    return;
                }
            }
            // Modes 2 and 3 take the same path.
            case 2:
                this.fragment.navigateBack();
                return;
            case 3:
                this.fragment.navigateBack();
                return;
            // Same toggle as mode 0, applied to the third section: thirdOptionContent,
            // thirdOptionIndicator, option3 and pendingThirdOptionClick.
            case 4: {
                MenuFragment menuFragment = this.fragment;
                C1.a_2 viewBinding = menuFragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                if (((MenuFragmentBinding) viewBinding).thirdOptionContent.getVisibility() == View.VISIBLE) {
                    viewBinding = menuFragment.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    ((MenuFragmentBinding) viewBinding).thirdOptionIndicator.setVisibility(View.GONE);
                    viewBinding = menuFragment.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    ((MenuFragmentBinding) viewBinding).thirdOptionContent.animate().alpha(0.0f);
                    viewBinding = menuFragment.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    ((MenuFragmentBinding) viewBinding).thirdOptionContent.setVisibility(View.GONE);
                    menuFragment.pendingThirdOptionClick = false;
                    return;
                }
                viewBinding = menuFragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                menuFragment.performPendingClicks(((MenuFragmentBinding) viewBinding).option3);
                viewBinding = menuFragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                ((MenuFragmentBinding) viewBinding).thirdOptionContent.setAlpha(0.0f);
                viewBinding = menuFragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                ((MenuFragmentBinding) viewBinding).thirdOptionContent.setVisibility(View.VISIBLE);
                viewBinding = menuFragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                ((MenuFragmentBinding) viewBinding).thirdOptionIndicator.setVisibility(View.VISIBLE);
                viewBinding = menuFragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                ((MenuFragmentBinding) viewBinding).thirdOptionContent.animate().alpha(1.0f);
                menuFragment.pendingThirdOptionClick = true;
                return;
            }
            // Same toggle, applied to the second section: secondOptionContent,
            // secondOptionIndicator, option2 and pendingSecondOptionClick.
            case 5: {
                MenuFragment menuFragment = this.fragment;
                C1.a_2 viewBinding = menuFragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                if (((MenuFragmentBinding) viewBinding).secondOptionContent.getVisibility() == View.VISIBLE) {
                    viewBinding = menuFragment.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    ((MenuFragmentBinding) viewBinding).secondOptionIndicator.setVisibility(View.GONE);
                    viewBinding = menuFragment.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    ((MenuFragmentBinding) viewBinding).secondOptionContent.animate().alpha(0.0f);
                    viewBinding = menuFragment.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    ((MenuFragmentBinding) viewBinding).secondOptionContent.setVisibility(View.GONE);
                    menuFragment.pendingSecondOptionClick = false;
                    return;
                }
                viewBinding = menuFragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                menuFragment.performPendingClicks(((MenuFragmentBinding) viewBinding).option2);
                viewBinding = menuFragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                ((MenuFragmentBinding) viewBinding).secondOptionContent.setAlpha(0.0f);
                viewBinding = menuFragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                ((MenuFragmentBinding) viewBinding).secondOptionContent.setVisibility(View.VISIBLE);
                viewBinding = menuFragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                ((MenuFragmentBinding) viewBinding).secondOptionIndicator.setVisibility(View.VISIBLE);
                viewBinding = menuFragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                ((MenuFragmentBinding) viewBinding).secondOptionContent.animate().alpha(1.0f);
                menuFragment.pendingSecondOptionClick = true;
                return;
            }
            // Same toggle, applied to the first section: firstOptionContent, firstOptionIndicator,
            // option1 and pendingFirstOptionClick.
            case 6: {
                MenuFragment menuFragment = this.fragment;
                C1.a_2 viewBinding = menuFragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                if (((MenuFragmentBinding) viewBinding).firstOptionContent.getVisibility() == View.VISIBLE) {
                    viewBinding = menuFragment.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    ((MenuFragmentBinding) viewBinding).firstOptionIndicator.setVisibility(View.GONE);
                    viewBinding = menuFragment.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    ((MenuFragmentBinding) viewBinding).firstOptionContent.animate().alpha(0.0f);
                    viewBinding = menuFragment.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    ((MenuFragmentBinding) viewBinding).firstOptionContent.setVisibility(View.GONE);
                    menuFragment.pendingFirstOptionClick = false;
                    return;
                }
                viewBinding = menuFragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                menuFragment.performPendingClicks(((MenuFragmentBinding) viewBinding).option1);
                viewBinding = menuFragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                ((MenuFragmentBinding) viewBinding).firstOptionContent.setAlpha(0.0f);
                viewBinding = menuFragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                ((MenuFragmentBinding) viewBinding).firstOptionContent.setVisibility(View.VISIBLE);
                viewBinding = menuFragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                ((MenuFragmentBinding) viewBinding).firstOptionIndicator.setVisibility(View.VISIBLE);
                viewBinding = menuFragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                ((MenuFragmentBinding) viewBinding).firstOptionContent.animate().alpha(1.0f);
                menuFragment.pendingFirstOptionClick = true;
                return;
            }
            // Any mode not listed above, including values over 6 and negative ones, toggles the
            // fifth section: fifthOptionContent, fifthOptionIndicator, option5 and
            // pendingFifthOptionClick.
            default: {
                MenuFragment menuFragment = this.fragment;
                C1.a_2 viewBinding = menuFragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                if (((MenuFragmentBinding) viewBinding).fifthOptionContent.getVisibility() == View.VISIBLE) {
                    viewBinding = menuFragment.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    ((MenuFragmentBinding) viewBinding).fifthOptionIndicator.setVisibility(View.GONE);
                    viewBinding = menuFragment.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    ((MenuFragmentBinding) viewBinding).fifthOptionContent.animate().alpha(0.0f);
                    viewBinding = menuFragment.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    ((MenuFragmentBinding) viewBinding).fifthOptionContent.setVisibility(View.GONE);
                    menuFragment.pendingFifthOptionClick = false;
                    return;
                }
                viewBinding = menuFragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                menuFragment.performPendingClicks(((MenuFragmentBinding) viewBinding).option5);
                viewBinding = menuFragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                ((MenuFragmentBinding) viewBinding).fifthOptionContent.setAlpha(0.0f);
                viewBinding = menuFragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                ((MenuFragmentBinding) viewBinding).fifthOptionContent.setVisibility(View.VISIBLE);
                viewBinding = menuFragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                ((MenuFragmentBinding) viewBinding).fifthOptionIndicator.setVisibility(View.VISIBLE);
                viewBinding = menuFragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                ((MenuFragmentBinding) viewBinding).fifthOptionContent.animate().alpha(1.0f);
                menuFragment.pendingFifthOptionClick = true;
                return;
            }
        }
    }
}
