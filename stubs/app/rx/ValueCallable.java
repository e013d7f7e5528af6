// Stand-in for RxJava 2's Functions.JustValue (kind 0, the only one called: a Callable returning the value it was built with).
package app.rx;

import java.util.concurrent.Callable;

public final class ValueCallable implements Callable<Object> {
    public final int kind;
    public final Object value;

    public ValueCallable(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object call() {
        return value;
    }
}
