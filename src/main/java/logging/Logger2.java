package logging;

// Holds the app's one logger.
public final class Logger2 {
    public static final Logger AppLogger = new Logger();

    private Logger2() {
    }
}
