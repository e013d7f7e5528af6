// Stand-in for the minified name of RxJava 2's io.reactivex.disposables.Disposables (a = fromRunnable).
package io.reactivex.disposables;

public final class a_2 {
    private a_2() {
    }

    public static Disposable a(Runnable run) {
        return Disposables.fromRunnable(run);
    }
}
