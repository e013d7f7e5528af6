/*
 * Deferred work on a POIFragment, chosen by kind: kind 0 decides whether to bind audio listeners
 * and records the current station, and any other kind clears guidanceShown. Kind 0 reads the
 * fragment's audio players, the view model's station and the tour status service, and it acts only
 * while the fragment is resumed.
 */
package app.poi;

import app.analytics.TrackerHolder;
import app.audio.AudioPlayer;

import com.zallanex.jmb.poi.POIFragment;
import com.torrivio.ngcontentmanager.data.db.entities.NGStation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class PoiFragmentTask implements Runnable {

    public final int kind;

    public final POIFragment fragment;

    public PoiFragmentTask(final int kind, final POIFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        final POIFragment fragment = this.fragment;

        switch (this.kind) {
            default:
                fragment.guidanceShown = false;
                break;
            case 0: {
                final POIFragment.Companion companion = POIFragment.Companion;
                boolean b = false;
                try {
                    // b becomes true as soon as any player in the map reports playing; an empty
                    // map leaves it false.
                    final Iterator iterator = fragment.getAudioPlayer().players.entrySet().iterator();
                    while (iterator.hasNext()) {
                        if (((AudioPlayer) ((Map.Entry) iterator.next()).getValue()).player.isPlaying()) {
                            b = true;
                            break;
                        }
                    }
                }
                catch (final IllegalStateException ex) {
                    // a player in an invalid state counts as not playing
                    b = false;
                }

                final R7.a_2 logger = R7.c_2.a;
                logger.m("newVersion");
                logger.b("isResumed = " + fragment.isResumed() + " and cameBackFromFullscreen =" + POIFragment.cameBackFromFullscreen);

                // All five conditions must hold, so a single playing player, or isStarted already
                // set by a start click, prevents binding.
                if (fragment.isResumed() && fragment.audioControlsVisible && !POIFragment.cameBackFromFullscreen && !b && !fragment.getAudioPlayer().isStarted) {
                    fragment.bindAudioListeners();
                }
                if (fragment.isResumed()) {
                    // Tracking is skipped when it is disabled or when there is no station, but
                    // loadingLive is set on every resumed run, even to a null station.
                    if (!fragment.getTourStatusService().trackingDisabled && fragment.getViewModel().station != null) {
                        fragment.getTourStatusService().trackedStation.setValue(fragment.getViewModel().station);
                        final TrackerHolder.TrackerFacade default1 = TrackerHolder.facade;
                        final NGStation station = fragment.getViewModel().station;
                        final String code = station.getCode();
                        TrackerHolder.tracker.trackPoi(code);
                        final ArrayList visitedStationIds = fragment.getTourStatusService().visitedStations;
                        final NGStation station2 = fragment.getViewModel().station;
                        // The id is appended without a membership check, so each resumed run for
                        // the same station adds it again.
                        visitedStationIds.add(Integer.valueOf(station2.getId()));
                    }
                    fragment.getTourStatusService().loadingLive.setValue(fragment.getViewModel().station);
                }
                break;
            }
        }

    }
}
