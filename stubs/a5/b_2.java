// Stand-in for the minified name of RxJava 2's io.reactivex.exceptions.Exceptions (L = throwIfFatal).
package a5;

import io.reactivex.exceptions.Exceptions;

public final class b_2 {
    private b_2() {
    }

    public static void L(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}
