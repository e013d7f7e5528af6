// Stand-in for media3's Timeline.Period under its minified name: position in window (e).
package app.callback;

public class Y_2 {
    public long e;
}
