/*
 * Logs a fixed message under the owner's tag when a tour load fails. kind 0 reports special tours;
 * any other value reports the active tour list.
 */
package app.reducers;

import kotlin.jvm.internal.Intrinsics;

public final class TourLoadErrorHandler implements A5.b_2 {
    public final int kind;

    public final TourSelectionViewModel owner;

    public TourLoadErrorHandler(TourSelectionViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object it) {
        switch (kind) {
            case 0: {
                // The argument must be a non-null Throwable; anything else fails at the cast or
                // the null check. Only the fixed message is logged.
                Intrinsics.checkNotNullParameter((Throwable) it, "it");
                R7.a_2 AppLogger = R7.c_2.a;
                AppLogger.m(owner.tag);
                AppLogger.b("Could not load special tours to display.");
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter((Throwable) it, "it");
                R7.a_2 AppLogger = R7.c_2.a;
                AppLogger.m(this.owner.tag);
                AppLogger.b("Could not load ActiveTours list.");
                return;
            }
        }
    }

}
