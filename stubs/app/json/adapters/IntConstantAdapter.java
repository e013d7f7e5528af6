// Stand-in for Moshi's standard adapters under the readable name the tree's copy uses; the kind
// picks the type (0 String, 1 boolean, 2 byte, 3 char, 4 double, 5 float, 6 int, 7 long, 8 short)
// and the work is handed on to Moshi's own adapter for it.
package app.json.adapters;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

public final class IntConstantAdapter extends JsonAdapter<Object> {
    static final Type[] TYPES = {String.class, boolean.class, byte.class, char.class, double.class, float.class,
            int.class, long.class, short.class};
    private static final Moshi MOSHI = new Moshi.Builder().build();

    public final int kind;
    private final JsonAdapter<Object> adapter;

    public IntConstantAdapter(int kind) {
        this.kind = kind;
        this.adapter = MOSHI.adapter(TYPES[kind]);
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        return adapter.fromJson(reader);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        adapter.toJson(writer, value);
    }
}
