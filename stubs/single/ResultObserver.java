// Stand-in for a readable name of RxJava 3's io.reactivex.rxjava3.core.SingleObserver.
package single;

import io.reactivex.rxjava3.disposables.a_2;

public interface ResultObserver {
    void onSubscribe(a_2 disposable);

    void onSuccess(Object value);

    void onError(Throwable error);
}
