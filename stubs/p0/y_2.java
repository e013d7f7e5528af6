// Stand-in for the minified name of a media3 holder of the player implementation (i).
package p0;

public class y_2 {
    public androidx.media3.exoplayer.a_2 i;
}
