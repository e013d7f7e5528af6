/*
 * Throttles clicks. A click reaches onSafeClick only if at least intervalMillis have passed since
 * the last accepted click, measured on the elapsedRealtime clock.
 */
package app.audio.format;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SafeClickListener implements View.OnClickListener {
    public final Function1 onSafeClick;
    public final int intervalMillis;
    /**
     * Starts at 0 and changes only when a click is accepted, so rejected taps do not extend the
     * waiting window.
     */
    public long lastClickTime;

    public SafeClickListener(int intervalMillis, Function1 onSafeCLick) {
        Intrinsics.checkNotNullParameter(onSafeCLick, "onSafeCLick");
        this.intervalMillis = intervalMillis;
        this.onSafeClick = onSafeCLick;
    }

    @Override 
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        // Example: with an interval of 100 and a last accepted click at 5000, a click at 5080
        // gives 80, which is under 100, and is dropped. A click at 5100 gives exactly 100 and
        // passes.
        if (SystemClock.elapsedRealtime() - this.lastClickTime >= ((long) this.intervalMillis)) {
            this.lastClickTime = SystemClock.elapsedRealtime();
            this.onSafeClick.invoke(view);
        }
    }

    public SafeClickListener(int intervalMillis, Function1 function1, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bit 1 replaces the interval with the default of 100 ms.
        this((mask & 1) != 0 ? 100 : intervalMillis, function1);
    }
}
