// Stand-in for the minified name of RxJava 2's io.reactivex.functions.BiFunction.
package c5;

import io.reactivex.functions.BiFunction;

public interface c_2<T1, T2, R> extends BiFunction<T1, T2, R> {
}
