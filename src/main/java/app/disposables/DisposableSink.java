/*
 * Declares one method, add, for handing a Disposable over.
 */
package app.disposables;

import io.reactivex.disposables.Disposable;

public interface DisposableSink {
    void add(Disposable disposable);
}
