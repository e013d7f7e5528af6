// Stand-in for the minified name of RxJava 3's io.reactivex.rxjava3.core.ObservableSource.
package x5;

import io.reactivex.rxjava3.core.ObservableSource;

public interface l_2<T> extends ObservableSource<T> {
}
