// Stand-in for the minified name of RxJava 3's ExceptionHelper.
package io.reactivex.rxjava3.internal.util;

public final class a_2 {
    private a_2() {
    }

    public static RuntimeException b(Throwable error) {
        return ExceptionHelper.wrapOrThrow(error);
    }
}
