/*
 * A checked exception that requires a message; a null message fails the Kotlin null check after
 * super has run.
 */
package com.zallanex.jmb.poi.layers;

import kotlin.jvm.internal.Intrinsics;

public final class ATSException extends Exception {
    public ATSException(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
