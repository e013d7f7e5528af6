// Stand-in for the minified name of media3's DecoderCounters: the two counts that are summed (g, e).
package p0;

public class h {
    public int g;
    public int e;
}
