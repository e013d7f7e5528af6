/*
 * Reads and writes a GameLevel as a JSON object with the keys id, time, points, result, sortOrder,
 * category and elements. The nested result object and the elements array go through adapters that
 * Moshi supplies for GameResult and GameElement[], so each element is read and written by
 * GameElement's adapter. Reading accepts the keys in any order, skips unknown keys and leaves
 * missing ones null. Writing names all seven keys in a fixed order.
 */
package com.zallanex.jmb.poi.layers.webgame;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import kotlin.collections.EmptySet;

public final class GameLevelJsonAdapter extends JsonAdapter<GameLevel> {
    public final JsonAdapter<GameElement[]> nullableArrayOfGameElementAdapter;
    public final JsonAdapter<Integer> nullableIntAdapter;
    public final JsonAdapter<Long> nullableLongAdapter;
    public final JsonAdapter<GameResult> nullableResultAdapter;
    public final JsonAdapter<String> nullableStringAdapter;
    /**
     * The order of names here fixes the indices that the switch in fromJson matches, and it
     * differs from GameElement's key order.
     */
    public final JsonReader.Options options;

    public GameLevelJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        this.options = JsonReader.Options.of("id", "time", "points", "result", "sortOrder", "category", "elements");
        // A single String adapter is reused for id, points and category; EmptySet means no
        // qualifier annotations apply.
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
        this.nullableLongAdapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "time");
        this.nullableResultAdapter = moshi.adapter(GameResult.class, EmptySet.INSTANCE, "result");
        this.nullableIntAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "sortOrder");
        // Types.arrayOf(GameElement.class) describes GameElement[], so the adapter yields
        // an array rather than a list.
        this.nullableArrayOfGameElementAdapter = moshi.adapter(Types.arrayOf(GameElement.class), EmptySet.INSTANCE, "elements");
    }

    @Override
    public GameLevel fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        // Fails if the next value is not a JSON object.
        jsonReader.beginObject();
        String id = null;
        Long time = null;
        String points = null;
        GameResult result = null;
        Integer sortOrder = null;
        String category = null;
        GameElement[] elements = null;

        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(this.options)) {
                case -1:
                    // An unknown key and its whole value, including any nested object or array,
                    // are skipped so that reading continues at the next key.
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                case 0:
                    id = (String) this.nullableStringAdapter.fromJson(jsonReader);
                    break;
                case 1:
                    time = (Long) this.nullableLongAdapter.fromJson(jsonReader);
                    break;
                case 2:
                    points = (String) this.nullableStringAdapter.fromJson(jsonReader);
                    break;
                case 3:
                    result = (GameResult) this.nullableResultAdapter.fromJson(jsonReader);
                    break;
                case 4:
                    sortOrder = (Integer) this.nullableIntAdapter.fromJson(jsonReader);
                    break;
                case 5:
                    category = (String) this.nullableStringAdapter.fromJson(jsonReader);
                    break;
                case 6:
                    // A JSON array of objects becomes a GameElement array in the same order, and a
                    // JSON null leaves elements null.
                    elements = (GameElement[]) this.nullableArrayOfGameElementAdapter.fromJson(jsonReader);
                    break;
            }
        }
        jsonReader.endObject();

        // Keys missing from the JSON leave their fields null, and a repeated key keeps its last
        // value.
        return new GameLevel(id, time, points, result, sortOrder, category, elements);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, GameLevel gameLevel) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");

        if (gameLevel == null) {
            // A null level is rejected; nullable use needs the adapter wrapped with nullSafe.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            jsonWriter.beginObject();
            jsonWriter.name("id");
            this.nullableStringAdapter.toJson(jsonWriter, gameLevel.id);

            jsonWriter.name("time");
            this.nullableLongAdapter.toJson(jsonWriter, gameLevel.time);

            jsonWriter.name("points");
            this.nullableStringAdapter.toJson(jsonWriter, gameLevel.points);

            jsonWriter.name("result");
            this.nullableResultAdapter.toJson(jsonWriter, gameLevel.result);

            jsonWriter.name("sortOrder");
            this.nullableIntAdapter.toJson(jsonWriter, gameLevel.sortOrder);

            jsonWriter.name("category");
            this.nullableStringAdapter.toJson(jsonWriter, gameLevel.category);

            jsonWriter.name("elements");
            // Writes the array as a JSON array, each item through the GameElement adapter. A null
            // array follows the writer's serializeNulls setting.
            this.nullableArrayOfGameElementAdapter.toJson(jsonWriter, gameLevel.elements);
            jsonWriter.endObject();
        }
    }

    @Override
    public String toString() {
        // Returns a fixed label naming the adapted type.
        String stringBuilder = "GeneratedJsonAdapter(GameLevel)".toString();
        Intrinsics.checkNotNullExpressionValue(stringBuilder, "toString(...)");
        return stringBuilder;
    }
}
