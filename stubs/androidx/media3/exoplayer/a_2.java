// Stand-in for the minified name of media3's ExoPlayerImpl, over a real ExoPlayer: video output (W), position (y), duration (D), the listener value O and the internal state the merged runnables update.
package androidx.media3.exoplayer;

import android.view.Surface;

import androidx.media3.common.util.ListenerSet;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public static int l0_3;

    public ExoPlayer player;
    public app.callback.L O;
    public app.callback.PlayerEvent g0;
    public ListenerSet<Object> m;
    public Object r;
    public int H;
    public int I;
    public boolean J;
    /** skipSilenceEnabled */
    public boolean b0;
    public p0.S_2 i0_3;
    public int j0;
    public long k0_3;
    public List<Object> p = new ArrayList<>();
    public app.callback.Y_2 o = new app.callback.Y_2();

    /** updatePlaybackInfo */
    public void b0(p0.S_2 playbackInfo, int timelineChangeReason, boolean positionDiscontinuity, int discontinuityReason, long discontinuityWindowStartPositionUs, int oldMaskingMediaItemIndex, boolean repeatCurrentMediaItem) {
        i0_3 = playbackInfo;
    }

    /** MediaSourceHolderSnapshot: the holder's timeline (b). */
    public static class a_3 {
        public app.callback.a0_2 b;
    }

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
