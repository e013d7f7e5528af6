// Stand-in for the minified name of RxJava 2's io.reactivex.FlowableSubscriber.
package io.reactivex;

public interface j_2<T> extends FlowableSubscriber<T> {
}
