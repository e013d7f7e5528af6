// Stand-in for RxJava 2's internal ObservableError (Observable.error(supplier)); hands on to the public API.
package app.rx.operators;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.Observer;

public final class ObservableError extends Observable<Object> {
    private final Callable<? extends Throwable> errorSupplier;

    public ObservableError(Callable<? extends Throwable> errorSupplier) {
        this.errorSupplier = errorSupplier;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        Observable.error(errorSupplier).subscribe(observer);
    }
}
