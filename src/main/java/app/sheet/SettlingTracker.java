package app.sheet;

import android.view.View;

import app.media.ActionTask;

/** Keeps a side sheet settling toward its target state, one animation frame at a time. */
public final class SettlingTracker {

    public Object behavior;

    public View view;

    public int targetState;

    public boolean scheduled;

    public void settle(int state) {
        if (view == null) {
            return;
        }
        targetState = state;
        if (!scheduled) {
            view.postOnAnimation(new ActionTask(3, this));
            scheduled = true;
        }
    }
}
