// Stand-in for the minified name of RxJava 2's io.reactivex.Emitter.
package io.reactivex;

public interface d_2<T> extends Emitter<T> {
}
