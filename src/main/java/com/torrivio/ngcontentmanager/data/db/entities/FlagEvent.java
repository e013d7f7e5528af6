package com.torrivio.ngcontentmanager.data.db.entities;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

/**
 * A flag change sent to the player's listeners; kind 3 tells them skipping silence was turned on
 * or off.
 */
public final class FlagEvent implements ListenerSet.Event<Object> {
    public final boolean flag;
    public final int kind;

    public FlagEvent(boolean flag, int kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public void invoke(Object listener) {
        if (this.kind == 3) {
            ((Player.Listener) listener).onSkipSilenceEnabledChanged(this.flag);
        }
    }
}
