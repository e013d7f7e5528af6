// Stand-in for the minified name of RxJava 2's io.reactivex.Scheduler (a: now(unit), which reads only the clock).
package io.reactivex;

import java.util.concurrent.TimeUnit;

public abstract class x_2 extends Scheduler {
    public static long a(TimeUnit unit) {
        return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }
}
