package app.render;

import logging.Logger2;
import app.rx.Consumer;

public final class ErrorLogConsumer implements Consumer {

    public static final ErrorLogConsumer instance = new ErrorLogConsumer();

    @Override
    public final void accept(Object value) {
        Throwable error = (Throwable) value;
        Logger2.AppLogger.error(error);
    }
}
