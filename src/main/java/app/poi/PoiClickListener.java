/*
 * Maps clicks on a POIFragment's controls to actions chosen by kind: 0 leaves the screen, 1 to 4
 * dispatch start, pause, forward and rewind to the view model, and any other kind resets layers
 * and closes menus. The leave path depends on tour state held by the tour status service.
 */
package app.poi;

import android.view.View;

import audiostate.AudioForwardAction;
import audiostate.AudioPauseAction;
import audiostate.AnalyticsAction;
import audiostate.AudioRewindAction;
import audiostate.AudioStartAction;

import com.zallanex.jmb.R;
import com.zallanex.jmb.poi.POIFragment;
import com.zallanex.jmb.utils.PlayerUtil;

public final class PoiClickListener implements View.OnClickListener {
    public final int kind;

    public final POIFragment fragment;

    public PoiClickListener(final int kind, final POIFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final int kind = this.kind;
        final POIFragment fragment = this.fragment;

        switch (kind) {
            case 0: {
                // There are three exits. With a back button, the tour is marked neither active nor
                // started and one screen is popped. A completed tour drops the current tour and
                // pops back to home, keeping home itself since inclusive is false. Otherwise a
                // dialog is shown and nothing is popped here.
                if (fragment.showBackButton) {
                    fragment.getTourStatusService().tourActive = false;
                    fragment.getTourStatusService().tourStarted = false;

                    androidx.navigation.fragment.b_2.a(fragment).popBackStack();
                } else if (fragment.getTourStatusService().tourCompleted) {
                    fragment.getTourStatusService().currentTour = null;
                    androidx.navigation.fragment.b_2.a(fragment).popBackStack(R.id.home, false);
                } else {
                    PlayerUtil.INSTANCE.showDialog(fragment.requireActivity(), new androidx.activity.d_2(1, fragment));
                }
                break;
            }
            case 1: {
                final POIFragment.Companion companion = POIFragment.Companion;

                fragment.getViewModel().dispatch(AudioStartAction.INSTANCE);
                // isStarted is set right after the start action, and PoiFragmentTask checks it
                // before it binds audio listeners.
                fragment.getAudioPlayer().isStarted = true;
                // resumePending makes the analytics action fire only once, because it is cleared
                // after the first start.
                if (fragment.resumePending) {
                    fragment.getViewModel().dispatch(AnalyticsAction.INSTANCE);
                    fragment.resumePending = false;
                }

                break;
            }
            case 2: {
                final POIFragment.Companion companion = POIFragment.Companion;

                fragment.getViewModel().dispatch(AudioPauseAction.INSTANCE);
                break;
            }
            case 3: {
                final POIFragment.Companion companion = POIFragment.Companion;

                fragment.getViewModel().dispatch(AudioForwardAction.INSTANCE);

                break;
            }
            case 4: {
                final POIFragment.Companion companion = POIFragment.Companion;

                fragment.getViewModel().dispatch(AudioRewindAction.INSTANCE);
                break;
            }
            default: {
                final POIFragment.Companion companion = POIFragment.Companion;

                fragment.resetLayers();
                fragment.closeMenus();
                break;
            }
        }
    }
}
