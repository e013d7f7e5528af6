// Stand-in for a readable name of RxJava 2's io.reactivex.disposables.Disposable.
package subscriptions;

import io.reactivex.disposables.Disposable;

public interface Handle extends Disposable {
}
