// Stand-in for the minified name of RxJava 3's io.reactivex.rxjava3.functions.Consumer.
package A5;

import io.reactivex.rxjava3.functions.Consumer;

public interface b_2<T> extends Consumer<T> {
}
