package logging;

import timber.log.Timber;

// The app's logger: a tag for the next line, then the line; hands on to Timber.
public class Logger {
    public void tag(String tag) {
        Timber.tag(tag);
    }

    public void log(String message, Object... args) {
        Timber.i(message, args);
    }

    public void debug(String message, Object... args) {
        Timber.d(message, args);
    }

    public void warn(String message, Object... args) {
        Timber.w(message, args);
    }

    public void error(String message, Object... args) {
        Timber.e(message, args);
    }

    public void error(Throwable t, String message, Object... args) {
        Timber.e(t, message, args);
    }

    public void error(Throwable t) {
        Timber.e(t);
    }
}
