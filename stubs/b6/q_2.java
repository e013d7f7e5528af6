// Stand-in for the minified name of kotlin.jvm.functions.Function3 (invoke minified to d).
package b6;

import kotlin.jvm.functions.Function3;

public interface q_2<P1, P2, P3, R> extends Function3<P1, P2, P3, R> {
    Object d(Object p1, Object p2, Object p3);

    @Override
    @SuppressWarnings("unchecked")
    default R invoke(P1 p1, P2 p2, P3 p3) {
        return (R) d(p1, p2, p3);
    }
}
