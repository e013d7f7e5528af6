// Stand-in for the minified name of a media3 subtitle sample: time and encoded cues.
package a1;

public class i_2 {
    public final long a;
    public final byte[] b;

    public i_2(long timeUs, byte[] data) {
        this.a = timeUs;
        this.b = data;
    }
}
