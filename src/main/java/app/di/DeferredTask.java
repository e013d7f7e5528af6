package app.di;

import android.view.View;

import com.zallanex.jmb.menu.optionsmenu.MenuSettings;
import com.zallanex.jmb.onboarding.part2.OnBoardingPart2Fragment;
import com.zallanex.jmb.tour.TourFragment;
import com.zallanex.jmb.tourinfo.TourInfoFragment;
import com.zallanex.jmb.utils.PlayerUtil;
import com.torrivio.ngcontentmanager.data.db.entities.FlagEvent;

// Delayed action chosen by kind; runs only when flag is set, except kind 3 which passes the flag to the player
public final class DeferredTask implements Runnable {
    /**
     * 0 TourInfoFragment, 1 View, 2 OnBoardingPart2Fragment, 3 r0.m_2, any other value
     * TourFragment; target must match or the cast throws.
     */
    public final int kind;
    public final Object target;
    public final boolean flag;

    /**
     * Always builds kind 3, the only kind that acts when flag is false.
     */
    public DeferredTask(r0.m_2 target, boolean flag) {
        this.kind = 3;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        Object target = this.target;
        boolean flag = this.flag;
        switch(this.kind) {
            case 0: {
                if (flag) {
                    ((TourInfoFragment) target).selectTour();
                }
                return;
            }
            case 1:
                if (flag) {
                    ((View) target).performClick();
                }
                return;
            case 2:
                if (flag) {
                    OnBoardingPart2Fragment onboardingPart2 = (OnBoardingPart2Fragment) target;
                    // creates the settings view model if needed
                    onboardingPart2.getOptionsMenu();
                    String guidanceType = onboardingPart2.guidance;
                    // The guidance choice is saved before navigating away.
                    MenuSettings.setGuidanceMode(guidanceType);
                    androidx.navigation.fragment.b_2.a(onboardingPart2).navigate(2131362916, null, null);
                }
                return;
            case 3: {
                r0.m_2 holder = (r0.m_2) target;
                int ignored = l0.D_2.a;
                androidx.media3.exoplayer.a_2 player = ((p0.y_2) holder.b).i;
                // Only a change writes b0 and sends event 23; setting the same value again does
                // nothing.
                if (player.b0 != flag) {
                    player.b0 = flag;
                    FlagEvent event = new FlagEvent(flag, 3);
                    player.m.sendEvent(23, event);
                }
                return;
            }
            default:
                if (flag) {
                    TourFragment tourFragment = (TourFragment) target;
                    // An active tour returns to the tour on the back stack; otherwise the player
                    // dialog is shown.
                    if (tourFragment.getTourStatusService().isActive) {
                        TourFragment.Companion.popBackStackToTour(tourFragment);
                    } else {
                        try {
                            PlayerUtil.INSTANCE.showDialog(tourFragment.requireActivity(), new androidx.activity.d_2(2, tourFragment));
                        } catch (Exception e) {
                            R7.c_2.a.d("Error most certainly because of clicking too quickly: " + e);
                        }
                    }
                }
                return;
        }
    }

    /**
     * Any int is accepted; values outside 0–3 run the TourFragment branch.
     */
    public DeferredTask(boolean status, Object target, int kind) {
        this.kind = kind;
        this.flag = status;
        this.target = target;
    }
}
