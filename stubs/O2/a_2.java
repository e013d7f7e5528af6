// Stand-in for the minified name of Guava's com.google.common.base.Ascii (n = toLowerCase).
package O2;

import com.google.common.base.Ascii;

public final class a_2 {
    private a_2() {
    }

    public static String n(String string) {
        return Ascii.toLowerCase(string);
    }
}
