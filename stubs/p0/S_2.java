// Stand-in for the minified name of media3's PlaybackInfo: timeline (a), period id (b), requested position (d), position (s).
package p0;

public class S_2 {
    public app.callback.a0_2 a;
    public w0.x_2 b;
    public long d;
    public long s;
}
