// Stand-in for the minified name of a media3 value supplier (c: get).
package l0;

public class t_2 {
    public Object c() {
        return null;
    }
}
