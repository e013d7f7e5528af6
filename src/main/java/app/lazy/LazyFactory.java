package app.lazy;

import com.torrivio.ngcontentmanager.utils.RxServiceComposer;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableSubscribeOn;
import io.reactivex.rxjava3.functions.Consumer;

import logging.Logger;
import logging.Logger2;

/**
 * Rx callback chosen by kind. 5 logs the subscription to the database download; 14 is the API
 * error transformer of RxServiceComposer and 15 the function it maps each error with.
 */
public final class LazyFactory implements Consumer, ObservableTransformer, Function {
    public final int kind;

    public LazyFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object object) {
        Logger logger = Logger2.AppLogger;
        logger.tag("newVersion");
        logger.log("doOnSubscribe");
    }

    @Override
    public final ObservableSource apply(Observable upstream) {
        return RxServiceComposer.wrapErrorSource((ObservableSubscribeOn) upstream);
    }

    @Override
    public final Object apply(Object error) {
        return RxServiceComposer.mapToApiError((Throwable) error);
    }
}
