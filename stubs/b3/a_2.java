// Stand-in for the minified name of the time-zone initializer's entry (AndroidThreeTen): its once-only flag.
package b3;

import java.util.concurrent.atomic.AtomicBoolean;

public final class a_2 {
    public static final AtomicBoolean a = new AtomicBoolean();

    private a_2() {
    }
}
