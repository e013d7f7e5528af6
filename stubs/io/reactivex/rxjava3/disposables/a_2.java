// Stand-in for the minified name of RxJava 3's io.reactivex.rxjava3.disposables.Disposable.
package io.reactivex.rxjava3.disposables;

public interface a_2 extends Disposable {
}
