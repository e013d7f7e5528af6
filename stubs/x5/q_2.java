// Stand-in for the minified name of RxJava 3's SingleEmitter.
package x5;

import io.reactivex.rxjava3.core.SingleEmitter;

public interface q_2<T> extends SingleEmitter<T> {
}
