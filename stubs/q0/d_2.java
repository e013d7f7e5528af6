// Stand-in for the minified name of media3's AnalyticsListener.
package q0;

public interface d_2 {
}
