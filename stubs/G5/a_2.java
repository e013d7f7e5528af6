// Stand-in for the minified name of RxJava 3's SingleDoOnError (Single.doOnError; a = subscribe).
package G5;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Consumer;

public final class a_2<T> extends Single<T> {
    private final Single<T> single;

    public a_2(SingleSource<T> source, Consumer<? super Throwable> onError) {
        this.single = Single.wrap(source).doOnError(onError);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        single.subscribe(observer);
    }

    /** subscribe */
    public void a(SingleObserver<? super T> observer) {
        subscribe(observer);
    }
}
