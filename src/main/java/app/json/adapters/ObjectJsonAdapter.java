/*
 * Decodes a JSON value of unknown shape by peeking at the next token and handing it to one of five
 * adapters that the constructor fetches from Moshi once. Encodes by looking up, on every call, an
 * adapter for the value's runtime class. Arrays become Lists, objects Maps, numbers Doubles, and
 * strings and booleans their boxed forms, so nested structures pass through Moshi's own collection
 * adapters.
 */
package app.json.adapters;

import app.json.internal.JsonSetConstants;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This adapter is used when the declared type is `java.lang.Object`.
 *
 * When encoding, this adapter looks up the true runtime type and delegates to that type's adapter.
 *
 * When decoding, this adapter decides the runtime type based of the JSON contents.
 */
public final class ObjectJsonAdapter extends JsonAdapter {
    public final Moshi moshi;
    public final JsonAdapter listAdapter;
    public final JsonAdapter mapAdapter;
    public final JsonAdapter stringAdapter;
    public final JsonAdapter doubleAdapter;
    public final JsonAdapter booleanAdapter;

    public ObjectJsonAdapter(Moshi moshi) {
        this.moshi = moshi;
        // The same annotation set is passed to every lookup here and in toJson.
        Set<? extends Annotation> annotations = JsonSetConstants.DEFAULT_ANNOTATIONS;
        this.listAdapter = moshi.adapter(List.class, annotations, null);
        this.mapAdapter = moshi.adapter(Map.class, annotations, null);
        this.stringAdapter = moshi.adapter(String.class, annotations, null);
        this.doubleAdapter = moshi.adapter(Double.class, annotations, null);
        this.booleanAdapter = moshi.adapter(Boolean.class, annotations, null);
    }

    @Override
    public Object fromJson(com.squareup.moshi.JsonReader reader) throws IOException {
        switch (reader.peek()) {
            case BEGIN_ARRAY:
                return this.listAdapter.fromJson(reader);
            case BEGIN_OBJECT:
                return this.mapAdapter.fromJson(reader);
            case STRING:
                return this.stringAdapter.fromJson(reader);
            case NUMBER:
                // Every number, integers included, is decoded as a Double, so a JSON 3 comes back
                // as 3.0.
                return this.doubleAdapter.fromJson(reader);
            case BOOLEAN:
                return this.booleanAdapter.fromJson(reader);
            case NULL:
                // The null token must be consumed so the reader moves past it before returning.
                reader.nextNull();
                return null;
            default:
                // Reached for tokens where no value can start, such as END_ARRAY, END_OBJECT, NAME
                // or END_DOCUMENT.
                throw new IllegalStateException("Expected a value but was " + reader.peek() + " at path " + reader.getPath());
        }
    }

    @Override
    public void toJson(com.squareup.moshi.JsonWriter writer, Object value) throws IOException {
        // The value must be non-null here, because its runtime class drives the lookup.
        Class type = value.getClass();
        if (type == Object.class) {
            // A plain Object is written as an empty JSON object
            writer.beginObject();
            writer.endObject();
        } else {
            // Concrete types are widened to their interfaces before the lookup: a HashMap is
            // looked up as Map and an ArrayList as Collection, while a String or Integer keeps its
            // own class. Map is checked first, so a class implementing both goes to Map.
            if (Map.class.isAssignableFrom(type)) {
                type = Map.class;
            } else {
               if (Collection.class.isAssignableFrom(type)) {
                  type = Collection.class;
               }
            }
            // The adapter is looked up on each call, since the type can differ from one value to
            // the next.
            JsonAdapter adapter = this.moshi.adapter(type, JsonSetConstants.DEFAULT_ANNOTATIONS, null);
            adapter.toJson(writer, value);
        }
    }

    @Override
    public String toString() {
        return "JsonAdapter(Object)";
    }

}
