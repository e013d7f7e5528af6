// Stand-in for a readable name of Retrofit's Utils.throwIfFatal; hands on to RxJava 3's Exceptions.throwIfFatal, which rethrows the same fatal errors.
package net;

import io.reactivex.rxjava3.exceptions.Exceptions;

public final class CallUtils {
    private CallUtils() {
    }

    public static void throwIfFatal(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}
