// Stand-in for the minified name of RxJava 3's io.reactivex.rxjava3.functions.Function.
package A5;

import io.reactivex.rxjava3.functions.Function;

public interface c_2<T, R> extends Function<T, R> {
}
