// Stand-in for the minified name of media3's AnalyticsListener.EventTime.
package q0;

public final class b_2 {
}
