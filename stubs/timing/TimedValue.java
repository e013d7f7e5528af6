// Stand-in for a readable name of RxJava 2's io.reactivex.schedulers.Timed; holds the real one.
package timing;

import io.reactivex.schedulers.Timed;

import java.util.concurrent.TimeUnit;

public final class TimedValue {
    public final Timed timed;

    public TimedValue(Object value, long time, TimeUnit unit) {
        this.timed = new Timed(value, time, unit);
    }
}
