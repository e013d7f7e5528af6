// Stand-in for the minified name of RxJava 3's Schedulers (a = io()).
package M5;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class e_2 {
    public static final Scheduler a = Schedulers.io();

    private e_2() {
    }
}
