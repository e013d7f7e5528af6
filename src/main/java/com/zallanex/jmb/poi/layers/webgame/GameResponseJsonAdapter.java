/*
 * Converts GameResponse to and from a JSON object with Moshi. The constructor fetches one delegate
 * adapter per field type from the given Moshi instance. fromJson reads names in any order, matches
 * them against options, hands each value to the matching delegate, and builds the response once
 * the object ends. toJson writes all ten names in a fixed order through the same delegates. Only
 * type, id and time are enforced: an explicit null throws at once, and an absent key throws after
 * the object is read.
 */
package com.zallanex.jmb.poi.layers.webgame;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class GameResponseJsonAdapter extends JsonAdapter {
    public final JsonAdapter listOfGameElementAdapter;
    public final JsonAdapter nullableArrayOfGameLevelAdapter;
    public final JsonAdapter nullableStringAdapter;
    public final JsonAdapter nullableArrayOfGameElementAdapter;
    public final JsonAdapter nullableGameResultAdapter;
    public final JsonAdapter nullableIntAdapter;
    public final JsonAdapter longAdapter;
    public final JsonAdapter gameResponseTypeAdapter;
    public final JsonAdapter stringAdapter;
    /**
     * Each name's position here is its case number in fromJson's switch, e.g. "time" is index 4;
     * reordering this list without the cases would route values into the wrong variables.
     */
    public final JsonReader.Options options = JsonReader.Options.of("category", "type", "id", "points", "time", "result", "levels", "questions", "sortOrder", "elements");

    public GameResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        EmptySet emptySet = EmptySet.INSTANCE;
        // Both String adapters come from the same Moshi lookup; the nullable and non-null naming
        // only marks which fields fromJson checks for null itself.
        this.nullableStringAdapter = moshi.adapter(String.class, emptySet, "category");
        this.gameResponseTypeAdapter = moshi.adapter(GameResponseType.class, emptySet, "type");
        this.stringAdapter = moshi.adapter(String.class, emptySet, "id");
        // Long.TYPE asks for the primitive long adapter; fromJson still receives a boxed Long and
        // checks it for null.
        this.longAdapter = moshi.adapter(Long.TYPE, emptySet, "time");
        this.nullableGameResultAdapter = moshi.adapter(GameResult.class, emptySet, "result");
        this.nullableArrayOfGameLevelAdapter = moshi.adapter(Types.arrayOf(GameLevel.class), emptySet, "levels");
        this.listOfGameElementAdapter = moshi.adapter(Types.newParameterizedType(List.class, GameElement.class), emptySet, "questions");
        this.nullableIntAdapter = moshi.adapter(Integer.class, emptySet, "sortOrder");
        this.nullableArrayOfGameElementAdapter = moshi.adapter(Types.arrayOf(GameElement.class), emptySet, "elements");
    }

    @Override
    public final String toString() {
        // Capacity 34 is exactly the label's length: 21 for GeneratedJsonAdapter(, 12 for
        // GameResponse, 1 for the closing parenthesis.
        return new StringBuilder(34).append("GeneratedJsonAdapter(GameResponse)").toString();
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        String category = null;
        GameResponseType type = null;
        String id = null;
        String points = null;
        // Boxed so that null can mean the key never appeared, kept apart from a real time of 0.
        Long time = null;
        GameResult result = null;
        GameLevel[] levels = null;
        List questions = null;
        Integer sortOrder = null;
        GameElement[] elements = null;
        while (jsonReader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any name not listed there;
            // a repeated key simply overwrites the earlier value.
            switch (jsonReader.selectName(this.options)) {
                case -1:
                    // unknown name: skip it together with its value
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                case 0:
                    category = (String) this.nullableStringAdapter.fromJson(jsonReader);
                    break;
                case 1:
                    // The enum adapter maps a JSON string to the constant of that name, such as
                    // levelEnded; a JSON null reaches the check below and becomes an error naming
                    // the field.
                    type = (GameResponseType) this.gameResponseTypeAdapter.fromJson(jsonReader);
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", jsonReader);
                    }
                    break;
                case 2:
                    id = (String) this.stringAdapter.fromJson(jsonReader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", jsonReader);
                    }
                    break;
                case 3:
                    points = (String) this.nullableStringAdapter.fromJson(jsonReader);
                    break;
                case 4:
                    time = (Long) this.longAdapter.fromJson(jsonReader);
                    if (time == null) {
                        throw Util.unexpectedNull("time", "time", jsonReader);
                    }
                    break;
                case 5:
                    result = (GameResult) this.nullableGameResultAdapter.fromJson(jsonReader);
                    break;
                case 6:
                    levels = (GameLevel[]) this.nullableArrayOfGameLevelAdapter.fromJson(jsonReader);
                    break;
                case 7:
                    questions = (List) this.listOfGameElementAdapter.fromJson(jsonReader);
                    break;
                case 8:
                    sortOrder = (Integer) this.nullableIntAdapter.fromJson(jsonReader);
                    break;
                case 9:
                    elements = (GameElement[]) this.nullableArrayOfGameElementAdapter.fromJson(jsonReader);
                    break;
            }
        }
        jsonReader.endObject();
        // Reached only after the whole object is read, so these checks catch keys that were
        // absent, while the checks in the loop caught explicit nulls.
        if (type == null) {
            throw Util.missingProperty("type", "type", jsonReader);
        }
        if (id == null) {
            throw Util.missingProperty("id", "id", jsonReader);
        }
        if (time != null) {
            // time is unboxed here; the final throw runs only when the key never appeared.
            return new GameResponse(category, type, id, points, time.longValue(), result, levels, questions, sortOrder, elements);
        }
        throw Util.missingProperty("time", "time", jsonReader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        GameResponse gameResponse = (GameResponse) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null value stops before beginObject, so nothing is written to the writer.
        if (gameResponse == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("category");
        this.nullableStringAdapter.toJson(jsonWriter, gameResponse.category);
        jsonWriter.name("type");
        this.gameResponseTypeAdapter.toJson(jsonWriter, gameResponse.type);
        jsonWriter.name("id");
        this.stringAdapter.toJson(jsonWriter, gameResponse.id);
        jsonWriter.name("points");
        this.nullableStringAdapter.toJson(jsonWriter, gameResponse.points);
        jsonWriter.name("time");
        // time is boxed to match the Long adapter's Object-typed toJson.
        this.longAdapter.toJson(jsonWriter, Long.valueOf(gameResponse.time));
        jsonWriter.name("result");
        this.nullableGameResultAdapter.toJson(jsonWriter, gameResponse.result);
        jsonWriter.name("levels");
        this.nullableArrayOfGameLevelAdapter.toJson(jsonWriter, gameResponse.levels);
        jsonWriter.name("questions");
        // name is called for every field, null or not, and each value is handed to its delegate as
        // is.
        this.listOfGameElementAdapter.toJson(jsonWriter, gameResponse.questions);
        jsonWriter.name("sortOrder");
        this.nullableIntAdapter.toJson(jsonWriter, gameResponse.sortOrder);
        jsonWriter.name("elements");
        this.nullableArrayOfGameElementAdapter.toJson(jsonWriter, gameResponse.elements);
        jsonWriter.endObject();
    }
}
