/*
 * Passes a received Throwable to R7.c_2.a.c. The two shared instances differ only in kind, and
 * both branches make the same call.
 */
package app.poi;

public final class LogErrorHandler implements A5.b_2 {
    public final int kind;

    public static final LogErrorHandler logErrorHandler;

    public static final LogErrorHandler logErrorHandlerAlt;

    static {
        logErrorHandler = new LogErrorHandler(0);
        logErrorHandlerAlt = new LogErrorHandler(1);
    }

    public LogErrorHandler(final int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(final Object o) {
        switch (this.kind) {
            default: {
                // An argument that is not a Throwable makes this cast throw ClassCastException.
                final Throwable t = (Throwable) o;
                R7.c_2.a.c(t);
                break;
            }
            case 1: {
                final Throwable t2 = (Throwable) o;
                R7.c_2.a.c(t2);
                break;
            }
        }
    }
}
