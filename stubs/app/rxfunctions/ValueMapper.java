// Stand-in for a readable name of RxJava 3's io.reactivex.rxjava3.functions.Function.
package app.rxfunctions;

import io.reactivex.rxjava3.functions.Function;

public interface ValueMapper<T, R> extends Function<T, R> {
}
