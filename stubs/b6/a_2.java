// Stand-in for the minified name of kotlin.jvm.functions.Function0 (invoke minified to a).
package b6;

import kotlin.jvm.functions.Function0;

public interface a_2<R> extends Function0<R> {
    Object a();

    @Override
    @SuppressWarnings("unchecked")
    default R invoke() {
        return (R) a();
    }
}
