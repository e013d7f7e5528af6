// Stand-in for a readable name of RxJava 3's SingleDoOnSuccess (its success action); hands on to it.
package operators;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.functions.Consumer;

public final class DoOnSuccessSingle extends Single {
    private final Single source;
    public final Consumer successAction;

    public DoOnSuccessSingle(Single source, Consumer successAction) {
        this.source = source;
        this.successAction = successAction;
    }

    @Override
    protected void subscribeActual(SingleObserver observer) {
        source.doOnSuccess(successAction).subscribe(observer);
    }
}
