// Stand-in for the minified name of kotlin.jvm.functions.Function1 (invoke minified to b).
package b6;

import kotlin.jvm.functions.Function1;

public interface l_2<P, R> extends Function1<P, R> {
    Object b(Object p);

    @Override
    @SuppressWarnings("unchecked")
    default R invoke(P p) {
        return (R) b(p);
    }
}
