// Stand-in for the minified name of media3's ProgressiveMediaSource: onSourceInfoRefreshed (t).
package w0;

public class M_2 {
    public void t(long durationUs, boolean isSeekable, boolean isLive) {
    }
}
