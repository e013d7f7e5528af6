// Stand-in for Moshi's JsonReader under the readable name the tree's copy uses; hands on to a
// Moshi reader (a read failure comes out unchecked).
package app.json.adapters;

import java.io.IOException;
import java.io.UncheckedIOException;

public final class JsonReader {
    public final com.squareup.moshi.JsonReader reader;

    public JsonReader(com.squareup.moshi.JsonReader reader) {
        this.reader = reader;
    }

    public int nextInt() {
        try {
            return reader.nextInt();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String getPath() {
        return reader.getPath();
    }
}
