// Stand-in for RxJava 2's internal (source, function, allowFatal=false) operator the code builds here, ObservableOnErrorNext (onErrorResumeNext(function)); hands on to the public API.
package app.rx.operators;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Function;

public final class ObservableFlatMap extends Observable<Object> {
    private final ObservableSource<Object> source;
    private final Function<Throwable, ObservableSource<Object>> resumeFunction;

    @SuppressWarnings("unchecked")
    public ObservableFlatMap(ObservableSource source, Function resumeFunction, boolean allowFatal) {
        this.source = source;
        this.resumeFunction = resumeFunction;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        Observable.wrap(source).onErrorResumeNext(resumeFunction).subscribe(observer);
    }
}
