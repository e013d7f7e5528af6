// Stand-in for the minified name of the analytics SDK's TrackHelper.Dimension: a custom dimension on the hit.
package C7;

public final class e_2 extends g_2 {
    e_2(A7.c_2 base, int id, String value) {
        super(base);
        base.b("dimension" + id, value);
    }
}
