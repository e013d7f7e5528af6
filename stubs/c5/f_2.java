// Stand-in for the minified name of RxJava 2's io.reactivex.functions.Consumer.
package c5;

import io.reactivex.functions.Consumer;

public interface f_2<T> extends Consumer<T> {
}
