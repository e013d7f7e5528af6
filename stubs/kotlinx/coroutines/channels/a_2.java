// Stand-in for the minified name of kotlinx.coroutines.channels.TickerChannelsKt (c = ticker).
package kotlinx.coroutines.channels;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

public final class a_2 {
    private a_2() {
    }

    /** ticker(delayMillis, initialDelayMillis) */
    public static ReceiveChannel<Unit> c(long delayMillis, long initialDelayMillis) {
        return TickerChannelsKt.ticker(delayMillis, initialDelayMillis, EmptyCoroutineContext.INSTANCE, TickerMode.FIXED_PERIOD);
    }
}
