// Stand-in for RxJava 2's internal ObservableFromUnsafeSource (Observable.wrap(source)); hands on to the source.
package app.rx.operators;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public final class ObservableWrapper extends Observable<Object> {
    private final ObservableSource<Object> source;

    @SuppressWarnings("unchecked")
    public ObservableWrapper(ObservableSource source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        source.subscribe(observer);
    }
}
