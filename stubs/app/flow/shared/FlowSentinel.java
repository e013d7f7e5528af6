// Stand-in for kotlinx.coroutines.flow.internal.NULL, the sentinel a flow holds before its first value.
package app.flow.shared;

public final class FlowSentinel {
    public static final Object NO_VALUE = new Object();

    private FlowSentinel() {
    }
}
