// Stand-in for the minified name of kotlin.jvm.functions.Function2 (invoke minified to e).
package b6;

import kotlin.jvm.functions.Function2;

public interface p_2<P1, P2, R> extends Function2<P1, P2, R> {
    Object e(Object p1, Object p2);

    @Override
    @SuppressWarnings("unchecked")
    default R invoke(P1 p1, P2 p2) {
        return (R) e(p1, p2);
    }
}
