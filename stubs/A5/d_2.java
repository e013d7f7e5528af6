// Stand-in for the minified name of RxJava 3's io.reactivex.rxjava3.functions.Supplier.
package A5;

import io.reactivex.rxjava3.functions.Supplier;

public interface d_2<T> extends Supplier<T> {
}
