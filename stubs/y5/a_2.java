// Stand-in for the minified name of RxJava 3's CompositeDisposable (d = add); hands on to a real one.
package y5;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public final class a_2 implements Disposable {
    private final CompositeDisposable disposables = new CompositeDisposable();

    /** add */
    public boolean d(Disposable disposable) {
        return disposables.add(disposable);
    }

    public boolean add(Disposable disposable) {
        return disposables.add(disposable);
    }

    @Override
    public void dispose() {
        disposables.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposables.isDisposed();
    }
}
