package com.zallanex.jmb.poi.layers.webgame;

import P4.k_2;
import P4.n_2;
import P4.o_2;
import P4.r_2;
import P4.y_2;

import Q4.b_2;
import Q4.e_2;

import c6.g_2;

import java.util.List;

import kotlin.collections.EmptySet;

import n6.x_2;

/**
 * Reads and writes one GameResponse per JSON object. type, id and time must be present and
 * non-null when reading; all other fields may be missing or null.
 */
public final class GameResponseJsonAdapter extends k_2 {
    public final k_2 listOfGameElementAdapter;
    public final k_2 nullableArrayOfGameLevelAdapter;
    public final k_2 nullableStringAdapter;
    public final k_2 nullableArrayOfGameElementAdapter;
    public final k_2 nullableGameResultAdapter;
    public final k_2 nullableIntAdapter;
    public final k_2 longAdapter;
    public final k_2 gameResponseTypeAdapter;
    public final k_2 stringAdapter;
    /**
     * The position of each name here is its case number in the reading switch, so reorder names
     * only together with those cases.
     */
    public final n_2 options = n_2.a("category", "type", "id", "points", "time", "result", "levels", "questions", "sortOrder", "elements");

    public GameResponseJsonAdapter(y_2 moshi) {
        g_2.f(moshi, "moshi");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.nullableStringAdapter = moshi.a(String.class, emptySet, "category");
        this.gameResponseTypeAdapter = moshi.a(GameResponseType.class, emptySet, "type");
        this.stringAdapter = moshi.a(String.class, emptySet, "id");
        this.longAdapter = moshi.a(Long.TYPE, emptySet, "time");
        this.nullableGameResultAdapter = moshi.a(GameResult.class, emptySet, "result");
        this.nullableArrayOfGameLevelAdapter = moshi.a(new b_2(GameLevel.class), emptySet, "levels");
        this.listOfGameElementAdapter = moshi.a(x_2.U(GameElement.class), emptySet, "questions");
        this.nullableIntAdapter = moshi.a(Integer.class, emptySet, "sortOrder");
        this.nullableArrayOfGameElementAdapter = moshi.a(new b_2(GameElement.class), emptySet, "elements");
    }

    @Override
    public final String toString() {
        // Capacity 34 is exactly the length of the fixed text.
        return new StringBuilder(34).append("GeneratedJsonAdapter(GameResponse)").toString();
    }

    @Override
    public final Object a(o_2 jsonReader) {
        g_2.f(jsonReader, "reader");
        jsonReader.d();
        String category = null;
        GameResponseType type = null;
        String id = null;
        String points = null;
        // time is held boxed so that a missing key stays null and can be told apart from a real 0.
        Long time = null;
        GameResult result = null;
        GameLevel[] levels = null;
        List questions = null;
        Integer sortOrder = null;
        GameElement[] elements = null;
        // A name that appears twice keeps the last value read.
        while (jsonReader.m()) {
            switch (jsonReader.N(this.options)) {
                case -1:
                    // unknown name: skip it together with its value
                    jsonReader.O();
                    jsonReader.P();
                    break;
                case 0:
                    category = (String) this.nullableStringAdapter.a(jsonReader);
                    break;
                case 1:
                    type = (GameResponseType) this.gameResponseTypeAdapter.a(jsonReader);
                    // An explicit JSON null for a required field fails here, while that field is
                    // being read.
                    if (type == null) {
                        throw e_2.j("type", "type", jsonReader);
                    }
                    break;
                case 2:
                    id = (String) this.stringAdapter.a(jsonReader);
                    if (id == null) {
                        throw e_2.j("id", "id", jsonReader);
                    }
                    break;
                case 3:
                    points = (String) this.nullableStringAdapter.a(jsonReader);
                    break;
                case 4:
                    time = (Long) this.longAdapter.a(jsonReader);
                    if (time == null) {
                        throw e_2.j("time", "time", jsonReader);
                    }
                    break;
                case 5:
                    result = (GameResult) this.nullableGameResultAdapter.a(jsonReader);
                    break;
                case 6:
                    levels = (GameLevel[]) this.nullableArrayOfGameLevelAdapter.a(jsonReader);
                    break;
                case 7:
                    questions = (List) this.listOfGameElementAdapter.a(jsonReader);
                    break;
                case 8:
                    sortOrder = (Integer) this.nullableIntAdapter.a(jsonReader);
                    break;
                case 9:
                    elements = (GameElement[]) this.nullableArrayOfGameElementAdapter.a(jsonReader);
                    break;
            }
        }
        jsonReader.f();
        // A required field whose key never appeared fails here, after the whole object has been
        // consumed. The checks run in this order, so a missing type is reported before a missing
        // id or time.
        if (type == null) {
            throw e_2.e("type", "type", jsonReader);
        }
        if (id == null) {
            throw e_2.e("id", "id", jsonReader);
        }
        if (time != null) {
            return new GameResponse(category, type, id, points, time.longValue(), result, levels, questions, sortOrder, elements);
        }
        throw e_2.e("time", "time", jsonReader);
    }

    @Override
    public final void e(r_2 jsonWriter, Object value) {
        GameResponse gameResponse = (GameResponse) value;
        g_2.f(jsonWriter, "writer");
        // A null value is rejected instead of being written as JSON null.
        if (gameResponse == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // All ten names are written in a fixed order, including those whose value is null.
        jsonWriter.d();
        jsonWriter.g("category");
        this.nullableStringAdapter.e(jsonWriter, gameResponse.category);
        jsonWriter.g("type");
        this.gameResponseTypeAdapter.e(jsonWriter, gameResponse.type);
        jsonWriter.g("id");
        this.stringAdapter.e(jsonWriter, gameResponse.id);
        jsonWriter.g("points");
        this.nullableStringAdapter.e(jsonWriter, gameResponse.points);
        jsonWriter.g("time");
        this.longAdapter.e(jsonWriter, Long.valueOf(gameResponse.time));
        jsonWriter.g("result");
        this.nullableGameResultAdapter.e(jsonWriter, gameResponse.result);
        jsonWriter.g("levels");
        this.nullableArrayOfGameLevelAdapter.e(jsonWriter, gameResponse.levels);
        jsonWriter.g("questions");
        this.listOfGameElementAdapter.e(jsonWriter, gameResponse.questions);
        jsonWriter.g("sortOrder");
        this.nullableIntAdapter.e(jsonWriter, gameResponse.sortOrder);
        jsonWriter.g("elements");
        this.nullableArrayOfGameElementAdapter.e(jsonWriter, gameResponse.elements);
        jsonWriter.e();
    }
}
