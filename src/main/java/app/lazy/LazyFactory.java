package app.lazy;

import io.reactivex.rxjava3.functions.Consumer;

import logging.Logger;
import logging.Logger2;

/**
 * Rx callback chosen by kind. 5 logs the subscription to the database download.
 */
public final class LazyFactory implements Consumer {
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
}
