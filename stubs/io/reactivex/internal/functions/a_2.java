// Stand-in for the minified name of RxJava 2's io.reactivex.internal.functions.Functions (b = EMPTY_RUNNABLE).
package io.reactivex.internal.functions;

public final class a_2 {
    public static final Runnable b = Functions.EMPTY_RUNNABLE;

    private a_2() {
    }
}
