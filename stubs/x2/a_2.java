// Stand-in for the minified name of RxJava 3's io.reactivex.rxjava3.exceptions.Exceptions (g = throwIfFatal).
package x2;

import io.reactivex.rxjava3.exceptions.Exceptions;

public final class a_2 {
    private a_2() {
    }

    public static void g(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}
