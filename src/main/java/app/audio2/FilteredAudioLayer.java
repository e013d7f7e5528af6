package app.audio2;

import android.content.Context;

import audiostate.PoiAction;
import app.lifecycle.queue.Action;
import app.reducers.ReducerDispatch;

/**
 * Uses reducer 6 in place of the base 5, and drops LoadPoi.
 */
public final class FilteredAudioLayer extends BaseAudioLayer {

    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

    public FilteredAudioLayer(final Context context) {
        super(context);
    }

    @Override
    public final b6.p_2 getReducer() {
        return new ReducerDispatch(6, this);
    }

    @Override
    public final void handleAction(final Action p0) {
        this.handleAudioAction(((PoiAction) p0));
    }

    // Deferred actions are ignored by this layer
    @Override
    public final void handleAudioAction(final PoiAction p0) {
        // Filtering happens in this override, so both handleAction and direct callers skip
        // LoadPoi. Dropped actions are not logged as unknown.
        if(!(p0 instanceof PoiAction.LoadPoi)) {
            super.handleAudioAction(p0);
        }
    }
}
