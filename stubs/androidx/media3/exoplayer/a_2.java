// Stand-in for the minified name of media3's ExoPlayerImpl, over a real ExoPlayer: video output (W), position (y), duration (D) and the listener value O.
package androidx.media3.exoplayer;

import android.view.Surface;

public class a_2 {
    public static int l0_3;

    public ExoPlayer player;
    public app.callback.L O;

    /** getCurrentPosition */
    public long y() {
        return player.getCurrentPosition();
    }

    /** getDuration */
    public long D() {
        return player.getDuration();
    }

    public void W(Object output) {
        if (player != null) {
            player.setVideoSurface((Surface) output);
        }
    }
}
