/*
 * Converts a GameElement to and from a JSON object with the keys id, category, sortOrder, time,
 * filled, points and selected. The constructor takes one adapter per value type from Moshi, and
 * fromJson and toJson reuse those adapters for every field. Reading accepts the keys in any order,
 * skips unknown keys and leaves missing ones null. Writing names all seven keys in a fixed order.
 */
package com.zallanex.jmb.poi.layers.webgame;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import java.util.List;

import kotlin.collections.EmptySet;

public final class GameElementJsonAdapter extends JsonAdapter<GameElement> {
    public final JsonAdapter<Integer> nullableIntAdapter;
    public final JsonAdapter<List<String>> nullableListOfStringAdapter;
    public final JsonAdapter<Long> nullableLongAdapter;
    public final JsonAdapter<String> nullableStringAdapter;
    /**
     * The position of each name in this list is the index that selectName returns, which the
     * switch cases 0 to 6 in fromJson depend on.
     */
    public final JsonReader.Options options;

    public GameElementJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        this.options = JsonReader.Options.of("id", "category", "sortOrder", "time", "filled", "points", "selected");
        // A single String adapter serves id, category, filled and points; EmptySet means no
        // qualifier annotations apply.
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
        this.nullableIntAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "sortOrder");
        this.nullableLongAdapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "time");
        // Builds the type List<String>, so the adapter reads and writes a JSON array of strings.
        this.nullableListOfStringAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "selected");
    }

    @Override
    public GameElement fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");

        // Fails if the next value is not a JSON object.
        jsonReader.beginObject();
        String id = null;
        String category = null;
        Integer sortOrder = null;
        Long time = null;
        String filled = null;
        String points = null;
        List<String> selected = null;

        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(this.options)) {
                case -1:
                    // For a name not in options, both the name and its value are skipped so that
                    // the reader stays aligned for the next key.
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                case 0:
                    // If a key appears twice, the later value overwrites the earlier one. For
                    // example, "id":"a" followed by "id":"b" gives id "b".
                    id = this.nullableStringAdapter.fromJson(jsonReader);
                    break;
                case 1:
                    category = this.nullableStringAdapter.fromJson(jsonReader);
                    break;
                case 2:
                    sortOrder = this.nullableIntAdapter.fromJson(jsonReader);
                    break;
                case 3:
                    time = this.nullableLongAdapter.fromJson(jsonReader);
                    break;
                case 4:
                    filled = this.nullableStringAdapter.fromJson(jsonReader);
                    break;
                case 5:
                    points = this.nullableStringAdapter.fromJson(jsonReader);
                    break;
                case 6:
                    selected = this.nullableListOfStringAdapter.fromJson(jsonReader);
                    break;
            }
        }
        jsonReader.endObject();

        // Any key absent from the JSON leaves its field null; no default is filled in.
        return new GameElement(id, category, sortOrder, time, filled, points, selected);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, GameElement gameElement) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (gameElement == null) {
            // A null element is rejected here. A caller that needs null support wraps the adapter
            // with nullSafe.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // A null field goes to the nullable adapter. Whether it appears as null or its key is
            // dropped depends on the writer's serializeNulls setting.
            nullableStringAdapter.toJson(jsonWriter, gameElement.id);

            jsonWriter.name("category");
            nullableStringAdapter.toJson(jsonWriter, gameElement.category);

            jsonWriter.name("sortOrder");
            nullableIntAdapter.toJson(jsonWriter, gameElement.sortOrder);

            jsonWriter.name("time");
            nullableLongAdapter.toJson(jsonWriter, gameElement.time);

            jsonWriter.name("filled");
            nullableStringAdapter.toJson(jsonWriter, gameElement.filled);

            jsonWriter.name("points");
            nullableStringAdapter.toJson(jsonWriter, gameElement.points);

            jsonWriter.name("selected");
            nullableListOfStringAdapter.toJson(jsonWriter, gameElement.selected);
            jsonWriter.endObject();
        }
    }

    @Override
    public String toString() {
        // Returns a fixed label naming the adapted type.
        String stringBuilder = "GeneratedJsonAdapter(GameElement)".toString();
        Intrinsics.checkNotNullExpressionValue(stringBuilder, "toString(...)");
        return stringBuilder;
    }
}
