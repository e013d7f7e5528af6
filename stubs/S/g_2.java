// Stand-in for the minified name of androidx.core's InputContentInfoCompat (a: its implementation).
package S;

public class g_2 {
    public final f_2 a;

    public g_2(f_2 impl) {
        this.a = impl;
    }
}
