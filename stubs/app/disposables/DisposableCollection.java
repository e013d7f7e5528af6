// Stand-in for RxJava's io.reactivex.internal.disposables.DisposableContainer (add, remove, delete).
package app.disposables;

import io.reactivex.internal.disposables.DisposableContainer;

public interface DisposableCollection extends DisposableContainer {
}
