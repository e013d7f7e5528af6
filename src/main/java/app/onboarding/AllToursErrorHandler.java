/*
 * Handles a failure passed to accept by requiring a non-null Throwable, then handing two fixed
 * strings to R7.c_2.a through m and b; the Throwable itself goes nowhere else.
 */
package app.onboarding;

import A5.b_2;

import kotlin.jvm.internal.Intrinsics;

public final class AllToursErrorHandler implements b_2 {
    public static final AllToursErrorHandler INSTANCE = new AllToursErrorHandler();

    @Override
    public final void accept(Object obj) {
        Intrinsics.checkNotNullParameter((Throwable) obj, "it");
        R7.a_2 log = R7.c_2.a;
        log.m("FetchOnBoardingDataHelper");
        log.b("Could not load allToursRaw .");
    }
}
