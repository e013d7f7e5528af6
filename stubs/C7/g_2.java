// Stand-in for the minified name of the analytics SDK's TrackHelper: a hit under construction.
package C7;

public class g_2 {
    public final A7.c_2 base;

    protected g_2(A7.c_2 base) {
        this.base = base;
    }

    public static g_2 b() {
        return new g_2(new A7.c_2());
    }

    public e_2 a(int id, String value) {
        return new e_2(base, id, value);
    }
}
