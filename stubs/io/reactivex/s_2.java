// Stand-in for the minified name of RxJava 2's ObservableTransformer (j applies it to the subscribed source).
package io.reactivex;

import io.reactivex.internal.operators.observable.ObservableSubscribeOn;

public interface s_2 {
    ObservableSource j(ObservableSubscribeOn source);
}
