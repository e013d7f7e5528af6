// Stand-in for kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot (allocateLocked minified to a, freeLocked to b).
package app.flow.shared;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class AbstractSharedFlowSlot {
    public abstract boolean a(Object flow);

    public abstract Continuation<Unit>[] b(Object flow);
}
