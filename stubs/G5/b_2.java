// Stand-in for the minified name of RxJava 3's SingleDoOnSuccess (Single.doOnSuccess).
package G5;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Consumer;

public final class b_2<T> extends Single<T> {
    private final Single<T> single;

    public b_2(SingleSource<T> source, Consumer<? super T> onSuccess) {
        this.single = Single.wrap(source).doOnSuccess(onSuccess);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        single.subscribe(observer);
    }
}
