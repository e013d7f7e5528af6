// Stand-in for the minified name of media3's DefaultAnalyticsCollector: event time (N), send (Q), period queue (x).
package q0;

public class h {
    public PeriodQueue x = new PeriodQueue();

    public b_2 N(Object periodId) {
        return new b_2();
    }

    public void Q(b_2 eventTime, int eventFlag, Object event) {
    }

    /** The media-period queue tracker; e is the reading period id. */
    public static final class PeriodQueue {
        public Object e;
    }
}
