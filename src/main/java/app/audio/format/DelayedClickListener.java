/*
 * Delays click handling: each click on a non-null view schedules work 80 ms later on the view's
 * animation timeline, and subclasses supply onDelayedClick.
 */
package app.audio.format;

import app.runnable.SwitchRunnable;

import Q.U_2;

import android.view.View;

import java.util.WeakHashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class DelayedClickListener implements View.OnClickListener {
    public static final int DEFAULT_DELAY;

    static {
        DEFAULT_DELAY = 0;
        new Companion(null);
    }

    public static final class Companion {
        
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    @Override
    public final void onClick(View view) {
        if (view != null) {
            WeakHashMap viewMap = U_2.a;
            // The runnable receives this listener and the clicked view, and runs on an animation
            // frame at least 80 ms after the click.
            view.postOnAnimationDelayed(new SwitchRunnable(this, 5, view), 80L);
        }
    }

    public abstract void onDelayedClick();
}
