// Stand-in for the minified name of RxJava 3's io.reactivex.rxjava3.core.Observable (subscribeActual minified to b, subscribe to a).
package x5;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class i_2<T> extends Observable<T> implements l_2<T> {
    public abstract void b(m_2 observer);

    public final void a(m_2 observer) {
        subscribe(observer);
    }

    /**
     * Unlike RxJava, where subscribeActual is abstract, this stub passes each observer to b,
     * wrapping any plain Observer so each call forwards.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected void subscribeActual(Observer<? super T> observer) {
        if (observer instanceof m_2) {
            b((m_2) observer);
            return;
        }
        b(new m_2() {
            @Override
            public void a(Disposable d) {
                observer.onSubscribe(d);
            }

            @Override
            public void onNext(Object t) {
                ((Observer) observer).onNext(t);
            }

            @Override
            public void onError(Throwable e) {
                observer.onError(e);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }
        });
    }
}
