/*
 * Clears a POIFragment's audio and UI state and then sets the tour status service's pageChange to
 * Boolean.FALSE for kind 0 or Boolean.TRUE for any other kind. Both branches run the same steps in
 * the same order and return Unit.
 */
package app.poi;

import app.poistate.AudioState;
import audiostate.AudioPauseAction;
import audiostate.AudioStopAction;

import com.zallanex.jmb.poi.POIFragment;

public final class PoiChangeListener implements b6.l_2 {

    public final int kind;

    public final POIFragment fragment;

    public PoiChangeListener(final int kind, final POIFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object b(final Object o) {
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        final POIFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                final POIFragment.Companion companion = POIFragment.Companion;
                // Pause is dispatched only when the state reports that audio has started; the stop
                // below is dispatched either way.
                if (((AudioState) fragment.getViewModel().getState().d()).isAudioStart) {
                    fragment.getViewModel().dispatch(AudioPauseAction.INSTANCE);
                }
                fragment.closeMenus();
                fragment.resetLayers();
                fragment.getViewModel().dispatch(AudioStopAction.INSTANCE);
                // pageChange is set last, after menus, layers and audio have been reset, so
                // whatever reacts to it finds the fragment already cleared.
                fragment.getTourStatusService().pageChange.setValue(Boolean.FALSE);
                return unit;
            }
            default: {
                final POIFragment.Companion companion = POIFragment.Companion;
                if (((AudioState) fragment.getViewModel().getState().d()).isAudioStart) {
                    fragment.getViewModel().dispatch(AudioPauseAction.INSTANCE);
                }
                fragment.closeMenus();
                fragment.resetLayers();
                fragment.getViewModel().dispatch(AudioStopAction.INSTANCE);
                fragment.getTourStatusService().pageChange.setValue(Boolean.TRUE);
                return unit;
            }
        }
    }
}
