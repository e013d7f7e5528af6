// Stand-in for the minified name of RxJava 2's io.reactivex.Flowable.
package io.reactivex;

public abstract class e_2<T> extends Flowable<T> {
}
