package app.render;

import app.log.Logger;
import app.rx.Consumer;

public final class ErrorLogConsumer implements Consumer {

    public static final ErrorLogConsumer instance = new ErrorLogConsumer();

    @Override
    public final void accept(Object value) {
        Throwable error = (Throwable) value;
        Logger.AppLogger.error(error);
    }
}
