/*
 * Audio layer for the quiz screen that passes every PoiAction except LoadPoi to the base class.
 * handleAction casts generic actions and feeds them through the same filter. getReducer builds a
 * fresh ReducerDispatch with kind 8 and this presenter on every call.
 */
package app.webgame;

import app.reducers.ReducerDispatch;

import android.content.Context;

import app.audio2.BaseAudioLayer;

import b6.p_2;

import kotlin.jvm.internal.Intrinsics;

import app.lifecycle.queue.Action;

import audiostate.PoiAction;

public final class MoralQuizPresenter extends BaseAudioLayer {
    public static final int defaultKind;

    static {
        defaultKind = 0;
    }

    public MoralQuizPresenter(Context context) {
        super(context);
        // Runs after super(context), so a null context reaches the base constructor before this
        // check throws.
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final p_2 getReducer() {
        return new ReducerDispatch(8, this);
    }

    @Override
    public final void handleAudioAction(PoiAction action) {

        Intrinsics.checkNotNullParameter(action, "action");
        // LoadPoi actions stop here and never reach the base class.
        if (!(action instanceof PoiAction.LoadPoi)) {
            super.handleAudioAction(action);
        }
    }

    @Override
    public final void handleAction(Action action) {
        // An action that is not a PoiAction fails this cast.
        handleAudioAction((PoiAction) action);
    }
}
