// Stand-in for RxJava's io.reactivex.exceptions.Exceptions (throwIfFatal).
package errors;

import io.reactivex.exceptions.Exceptions;

public final class ErrorHandling {
    private ErrorHandling() {
    }

    public static void throwIfFatal(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}
