// Stand-in for the minified name of RxJava 2's io.reactivex.functions.Function.
package c5;

import io.reactivex.functions.Function;

public interface n_2<T, R> extends Function<T, R> {
}
