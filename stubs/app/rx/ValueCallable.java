// Stand-in for RxJava 2's Functions.JustValue (kind 0, the only one called: a Callable returning the value it was built with).
package app.rx;

import java.util.concurrent.Callable;

public final class ValueCallable<T> implements Callable<T> {
    public final int kind;
    public final T value;

    public ValueCallable(int kind, T value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public T call() {
        return value;
    }
}
