// Stand-in for the minified name of an analytics listener event of media3's DefaultAnalyticsCollector.
package D2;

public final class b_2 {
    public final Object eventTime;
    public final Object value;
    public final int kind;

    public b_2(Object eventTime, Object value, int kind) {
        this.eventTime = eventTime;
        this.value = value;
        this.kind = kind;
    }
}
