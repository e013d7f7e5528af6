// Stand-in for the minified name of kotlinx.coroutines.BuildersKt (c = launch with default arguments).
package kotlinx.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public final class a_2 {
    private a_2() {
    }

    /** launch(scope, context, block); bit 1 of the mask means the context was left out. */
    public static Job c(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }
}
