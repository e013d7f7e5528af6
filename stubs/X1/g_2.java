// Stand-in for the minified name of Guava's FluentIterable (v = of, e = filter, J = toList); hands
// on to the real one.
package X1;

import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;

public final class g_2<E> {
    public final FluentIterable<E> iterable;

    private g_2(FluentIterable<E> iterable) {
        this.iterable = iterable;
    }

    public static <E> g_2<E> v(E[] elements) {
        return new g_2<>(FluentIterable.from(elements));
    }

    public g_2<E> e(Y1.b_2 predicate) {
        return new g_2<>(iterable.filter(predicate::test));
    }

    public ImmutableList<E> J() {
        return iterable.toList();
    }
}
