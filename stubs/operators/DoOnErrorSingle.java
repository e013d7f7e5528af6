// Stand-in for a readable name of RxJava 3's SingleDoOnError (its error action); hands on to it.
package operators;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.functions.Consumer;

public final class DoOnErrorSingle extends Single {
    private final Single source;
    public final Consumer errorAction;

    public DoOnErrorSingle(Single source, Consumer errorAction) {
        this.source = source;
        this.errorAction = errorAction;
    }

    @Override
    protected void subscribeActual(SingleObserver observer) {
        source.doOnError(errorAction).subscribe(observer);
    }
}
