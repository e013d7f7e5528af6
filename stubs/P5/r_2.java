// Stand-in for the minified name of kotlin.Unit: its one instance is the real Unit.
package P5;

import kotlin.Unit;

public final class r_2 {
    public static final Unit a = Unit.INSTANCE;

    private r_2() {
    }
}
