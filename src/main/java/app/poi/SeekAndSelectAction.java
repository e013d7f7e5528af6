/*
 * Runs as a deferred action on a POIViewModel: it seeks the view model's player to a stored
 * position and then dispatches a stored PoiChange.
 */
package app.poi;

import app.poistate.PoiChange;

import com.zallanex.jmb.poi.POIViewModel;
import kotlin.Unit;

public final class SeekAndSelectAction implements b6.a_2 {
    public final long position;

    public final POIViewModel owner;

    public final PoiChange state;

    public SeekAndSelectAction(final long position, final POIViewModel owner, final PoiChange state) {
        this.position = position;
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final Object a() {
        final long position = this.position;
        final POIViewModel owner = this.owner;
        // A zero position means no seek, and a missing player skips the seek too; either way the
        // state is still dispatched, always after any seek.
        if (position != 0L) {
            final var exoPlayer = owner.exoPlayer;
            if (exoPlayer != null) {
                exoPlayer.seekTo(position);
            }
        } else {
            final int initialCount = POIViewModel.initialCount;
        }
        owner.dispatch(this.state);
        return Unit.INSTANCE;
    }
}
