/*
 * Converts GameResult to and from a JSON object with Moshi using three delegates: one String
 * adapter for id and category, one Object adapter for the three free-form fields, and one Integer
 * adapter for the bounds. fromJson accepts the keys in any order and builds the result only after
 * the object closes, while toJson writes all seven names in a fixed order. Nothing is required, so
 * an empty object {} yields a GameResult with every field null.
 */
package com.zallanex.jmb.poi.layers.webgame;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class GameResultJsonAdapter extends JsonAdapter {
    public final JsonAdapter nullableIntAdapter;
    public final JsonAdapter nullableObjectAdapter;
    public final JsonAdapter stringAdapter;
    /**
     * Each name's index is its case in fromJson's switch, e.g. minValue is 5 and maxValue is 6, so
     * the two lists must change together.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "category", "textDictionary", "assetDictionary", "parameters", "minValue", "maxValue");

    public GameResultJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, emptySet, "id");
        // The Object adapter yields whatever JSON value is present, such as a map for an object or
        // a list for an array, which is why the three dictionary-like fields are typed Object.
        this.nullableObjectAdapter = moshi.adapter(Object.class, emptySet, "textDictionary");
        this.nullableIntAdapter = moshi.adapter(Integer.class, emptySet, "minValue");
    }

    @Override
    public final String toString() {
        // Capacity 32 matches the label: 21 characters for GeneratedJsonAdapter(, 10 for
        // GameResult, 1 for the parenthesis.
        return new StringBuilder(32).append("GeneratedJsonAdapter(GameResult)").toString();
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        String id = null;
        String category = null;
        Object textDictionary = null;
        Object assetDictionary = null;
        Object parameters = null;
        Integer minValue = null;
        Integer maxValue = null;
        while (jsonReader.hasNext()) {
            // Unlike GameResponseJsonAdapter, no case checks for null, so a JSON null and an
            // absent key both leave the variable null.
            switch (jsonReader.selectName(this.options)) {
                case -1:
                    // unknown name: skip it together with its value
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                case 0:
                    id = (String) this.stringAdapter.fromJson(jsonReader);
                    break;
                case 1:
                    category = (String) this.stringAdapter.fromJson(jsonReader);
                    break;
                case 2:
                    textDictionary = this.nullableObjectAdapter.fromJson(jsonReader);
                    break;
                case 3:
                    assetDictionary = this.nullableObjectAdapter.fromJson(jsonReader);
                    break;
                case 4:
                    parameters = this.nullableObjectAdapter.fromJson(jsonReader);
                    break;
                case 5:
                    minValue = (Integer) this.nullableIntAdapter.fromJson(jsonReader);
                    break;
                case 6:
                    maxValue = (Integer) this.nullableIntAdapter.fromJson(jsonReader);
                    break;
            }
        }
        jsonReader.endObject();
        // Built after endObject, so a malformed end of the object fails before any result is
        // returned.
        return new GameResult(id, category, textDictionary, assetDictionary, parameters, minValue, maxValue);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        GameResult gameResult = (GameResult) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null value is refused before beginObject, so nothing is written for it.
        if (gameResult == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("id");
        this.stringAdapter.toJson(jsonWriter, gameResult.id);
        jsonWriter.name("category");
        this.stringAdapter.toJson(jsonWriter, gameResult.category);
        jsonWriter.name("textDictionary");
        this.nullableObjectAdapter.toJson(jsonWriter, gameResult.textDictionary);
        jsonWriter.name("assetDictionary");
        this.nullableObjectAdapter.toJson(jsonWriter, gameResult.assetDictionary);
        jsonWriter.name("parameters");
        this.nullableObjectAdapter.toJson(jsonWriter, gameResult.parameters);
        jsonWriter.name("minValue");
        this.nullableIntAdapter.toJson(jsonWriter, gameResult.minValue);
        jsonWriter.name("maxValue");
        this.nullableIntAdapter.toJson(jsonWriter, gameResult.maxValue);
        jsonWriter.endObject();
    }
}
