// Stand-in for RxJava's io.reactivex.disposables.Disposable under the name the fused-queue copy imports.
package app.rx.resource;

import io.reactivex.disposables.Disposable;

public interface DisposableResource extends Disposable {
}
