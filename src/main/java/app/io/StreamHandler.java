package app.io;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/** Finishes with a stream that was read in memory. */
public final class StreamHandler {

    public static void handle(ByteArrayInputStream stream) {
        try {
            stream.close();
        } catch (IOException ignored) {
        }
    }
}
