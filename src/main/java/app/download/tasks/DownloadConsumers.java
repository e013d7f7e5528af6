/*
 * Holds thirteen shared instances whose accept behaviour depends on the type code given at
 * construction; they serve as the value and error callbacks passed to subscribe, as in
 * DownloadClickListener. Most codes only cast the value to Long, Integer or Throwable and reject
 * null, so a wrong type throws ClassCastException and a null throws before anything else happens.
 * Code 10 also passes a fixed file-size error message on. Code 12, and any code outside 0 to 11,
 * prints the throwable's stack trace and passes a fixed stream-mode error message on.
 */
package app.download.tasks;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadConsumers implements A5.b_2 {
    public static final DownloadConsumers LONG_CONSUMER;
    public static final DownloadConsumers THROWABLE_CONSUMER;
    public static final DownloadConsumers INTEGER_CONSUMER;
    public static final DownloadConsumers THROWABLE_CONSUMER_B;
    public static final DownloadConsumers INTEGER_CONSUMER_B;
    public static final DownloadConsumers THROWABLE_CONSUMER_C;
    public static final DownloadConsumers INTEGER_CONSUMER_C;
    public static final DownloadConsumers THROWABLE_CONSUMER_D;
    public static final DownloadConsumers INTEGER_CONSUMER_D;
    public static final DownloadConsumers THROWABLE_CONSUMER_E;
    public static final DownloadConsumers ERROR_LOG_CONSUMER;
    public static final DownloadConsumers INTEGER_CONSUMER_E;
    public static final DownloadConsumers MODE_ERROR_CONSUMER;
    /**
     * Type code from 0 to 12 for the constants below; the constructor is public, so other codes
     * reach the default branch of accept.
     */
    public final int type;

    static {
        // Codes alternate between value and error checks: even codes 0 to 8 take a Long or
        // Integer, odd codes 1 to 9 take a Throwable, then 10 and 12 take throwables and 11 takes
        // an Integer.
        DownloadConsumers downloadConsumers = new DownloadConsumers(0);
        LONG_CONSUMER = downloadConsumers;
        DownloadConsumers downloadConsumers2 = new DownloadConsumers(1);
        THROWABLE_CONSUMER = downloadConsumers2;
        DownloadConsumers downloadConsumers3 = new DownloadConsumers(2);
        INTEGER_CONSUMER = downloadConsumers3;
        DownloadConsumers downloadConsumers4 = new DownloadConsumers(3);
        THROWABLE_CONSUMER_B = downloadConsumers4;
        DownloadConsumers downloadConsumers5 = new DownloadConsumers(4);
        INTEGER_CONSUMER_B = downloadConsumers5;
        DownloadConsumers downloadConsumers6 = new DownloadConsumers(5);
        THROWABLE_CONSUMER_C = downloadConsumers6;
        DownloadConsumers downloadConsumers7 = new DownloadConsumers(6);
        INTEGER_CONSUMER_C = downloadConsumers7;
        DownloadConsumers downloadConsumers8 = new DownloadConsumers(7);
        THROWABLE_CONSUMER_D = downloadConsumers8;
        DownloadConsumers downloadConsumers9 = new DownloadConsumers(8);
        INTEGER_CONSUMER_D = downloadConsumers9;
        DownloadConsumers downloadConsumers10 = new DownloadConsumers(9);
        THROWABLE_CONSUMER_E = downloadConsumers10;
        DownloadConsumers downloadConsumers11 = new DownloadConsumers(10);
        ERROR_LOG_CONSUMER = downloadConsumers11;
        DownloadConsumers downloadConsumers12 = new DownloadConsumers(11);
        INTEGER_CONSUMER_E = downloadConsumers12;
        DownloadConsumers downloadConsumers13 = new DownloadConsumers(12);
        MODE_ERROR_CONSUMER = downloadConsumers13;
    }

    public DownloadConsumers(int type) {
        this.type = type;
    }

    /**
     * Called with one value per emission; the type code alone picks the branch.
     */
    @Override // A5.b_2
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                // The Long cast and the null check are all this code does with the value.
                Intrinsics.checkNotNullParameter((Long) obj, "it");
                break;
            case 1:
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                break;
            case 2:
                Intrinsics.checkNotNullParameter((Integer) obj, "it");
                break;
            case 3:
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                break;
            case 4:
                Intrinsics.checkNotNullParameter((Integer) obj, "it");
                break;
            case 5:
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                break;
            case 6:
                Intrinsics.checkNotNullParameter((Integer) obj, "it");
                break;
            case 7:
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                break;
            case 8:
                Intrinsics.checkNotNullParameter((Integer) obj, "it");
                break;
            case 9:
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                break;
            case 10:
                Intrinsics.checkNotNullParameter((Throwable) obj, "th");
                // Only the fixed text goes to R7.c_2.a.b; the throwable's message and stack trace
                // are not passed on.
                R7.c_2.a.b("Error getting file size");
                break;
            case 11:
                Intrinsics.checkNotNullParameter((Integer) obj, "it");
                break;
            default:
                // Reached by code 12 and by any code not listed above.
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "it");
                R7.a_2 logger = R7.c_2.a;
                // The stack trace is printed on its own; the logged line holds only fixed text and
                // Unit.INSTANCE.
                th.printStackTrace();
                logger.b("Error switching to stream mode " + Unit.INSTANCE);
                break;
        }
    }
}
