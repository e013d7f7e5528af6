// Stand-in for the minified name of media3's ExoPlayerImplInternal; c_3 is its PlaybackInfoUpdate (operation acks c, discontinuity d/e, info b).
package androidx.media3.exoplayer;

public class c_2 {
    public static class c_3 {
        public int c;
        public boolean d;
        public int e;
        public p0.S_2 b;
    }
}
