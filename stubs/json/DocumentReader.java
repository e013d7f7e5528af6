// Stand-in for a readable name of Gson's com.google.gson.stream.JsonReader; peek passes an IOException through undeclared, as the minified callers expect.
package json;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.Reader;

public final class DocumentReader extends JsonReader {
    public DocumentReader(Reader reader) {
        super(reader);
    }

    @Override
    public JsonToken peek() {
        try {
            return super.peek();
        } catch (IOException e) {
            throw DocumentReader.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E rethrow(Throwable e) throws E {
        throw (E) e;
    }
}
