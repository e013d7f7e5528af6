package app.audio2;

import android.content.Context;

import app.reducers.ReducerDispatch;

/**
 * The multi-audio slideshow's audio layer: the base layer with reducer 7, which loads a station
 * without its data and hands every other change to the base reducer.
 */
public final class GuidanceViewModel extends BaseAudioLayer {

    public GuidanceViewModel(final Context context) {
        super(context);
    }

    @Override
    public final b6.p_2 getReducer() {
        return new ReducerDispatch(7, this);
    }
}
