/*
 * Shared RxJava error consumer that casts each value it receives to Throwable and passes it to the
 * app logger.
 */
package app.render;

import logging.Logger2;
import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorLogConsumer implements Consumer {

    public static final ErrorLogConsumer instance = new ErrorLogConsumer();

    @Override
    public final void accept(Object value) {
        Throwable error = (Throwable) value;
        Logger2.AppLogger.error(error);
    }
}
