// Stand-in for the minified name of RxJava 3's Observer (onSubscribe minified to a).
package x5;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public interface m_2<T> extends Observer<T> {
    void a(Disposable d);

    @Override
    default void onSubscribe(Disposable d) {
        a(d);
    }
}
