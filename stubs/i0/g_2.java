// Stand-in for the minified name of media3's audio sink listener holder: its renderer (v).
package i0;

public class g_2 {
    public Object v;
}
