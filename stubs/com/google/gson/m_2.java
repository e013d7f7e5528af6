// Stand-in for the minified name of Gson's TypeAdapter (b: read); hands on to the real adapter.
package com.google.gson;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

public final class m_2 {
    private final TypeAdapter adapter;

    public m_2(TypeAdapter adapter) {
        this.adapter = adapter;
    }

    public Object b(JsonReader reader) {
        try {
            return adapter.read(reader);
        } catch (IOException e) {
            throw m_2.<RuntimeException>rethrow(e);
        }
    }

    // The minified code drops the checked-exception declaration; the IOException passes through unchanged.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E rethrow(Throwable e) throws E {
        throw (E) e;
    }
}
