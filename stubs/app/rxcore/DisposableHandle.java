// Stand-in for a readable name of RxJava 2's Disposable.
package app.rxcore;

public interface DisposableHandle extends io.reactivex.disposables.Disposable {
}
