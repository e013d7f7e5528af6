/*
 * Returns the one value given at construction from call, get and apply, so the same object can
 * serve as a Callable, an RxJava Supplier or a Function; apply ignores its input.
 */
package app.startup.tasks;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Supplier;

import java.io.Serializable;
import java.util.concurrent.Callable;

public final class ConstantSupplier implements Callable, Function, Supplier {

    public final Serializable value;

    public ConstantSupplier(Serializable serializable) {
        this.value = serializable;
    }

    @Override
    public Object apply(Object v) {
        return value;
    }

    @Override
    public Object call() {
        return value;
    }

    @Override
    public Object get() {
        return value;
    }
}
