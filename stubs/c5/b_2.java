// Stand-in for the minified name of RxJava 2's io.reactivex.functions.BiConsumer.
package c5;

import io.reactivex.functions.BiConsumer;

public interface b_2<T1, T2> extends BiConsumer<T1, T2> {
}
