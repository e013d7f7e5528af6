// Stand-in for a readable name of RxJava 3's io.reactivex.rxjava3.exceptions.Exceptions (throwIfFatal).
package errors;

import io.reactivex.rxjava3.exceptions.Exceptions;

public final class FatalErrors {
    private FatalErrors() {
    }

    public static void throwIfFatal(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}
