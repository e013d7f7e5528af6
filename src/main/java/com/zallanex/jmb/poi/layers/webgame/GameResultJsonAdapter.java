package com.zallanex.jmb.poi.layers.webgame;

import P4.k_2;
import P4.n_2;
import P4.o_2;
import P4.r_2;
import P4.y_2;

import c6.g_2;

import kotlin.collections.EmptySet;

/**
 * Reads and writes GameResult. No key is required, so any missing key leaves its field null.
 */
public final class GameResultJsonAdapter extends k_2 {
    public final k_2 nullableIntAdapter;
    public final k_2 nullableObjectAdapter;
    public final k_2 stringAdapter;
    /**
     * The position of each name is its case number in the reading switch; keep both in step.
     */
    public final n_2 options = n_2.a("id", "category", "textDictionary", "assetDictionary", "parameters", "minValue", "maxValue");

    public GameResultJsonAdapter(y_2 moshi) {
        g_2.f(moshi, "moshi");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.stringAdapter = moshi.a(String.class, emptySet, "id");
        // This single adapter, requested under the name textDictionary, also serves
        // assetDictionary and parameters.
        this.nullableObjectAdapter = moshi.a(Object.class, emptySet, "textDictionary");
        // minValue and maxValue share this one adapter.
        this.nullableIntAdapter = moshi.a(Integer.class, emptySet, "minValue");
    }

    @Override
    public final String toString() {
        // Capacity 32 is exactly the length of the fixed text.
        return new StringBuilder(32).append("GeneratedJsonAdapter(GameResult)").toString();
    }

    @Override
    public final Object a(o_2 jsonReader) {
        g_2.f(jsonReader, "reader");
        jsonReader.d();
        String id = null;
        String category = null;
        Object textDictionary = null;
        Object assetDictionary = null;
        Object parameters = null;
        Integer minValue = null;
        Integer maxValue = null;
        // A repeated name keeps the last value read.
        while (jsonReader.m()) {
            switch (jsonReader.N(this.options)) {
                case -1:
                    // unknown name: skip it together with its value
                    jsonReader.O();
                    jsonReader.P();
                    break;
                case 0:
                    // id and category share the adapter requested for id.
                    id = (String) this.stringAdapter.a(jsonReader);
                    break;
                case 1:
                    category = (String) this.stringAdapter.a(jsonReader);
                    break;
                case 2:
                    textDictionary = this.nullableObjectAdapter.a(jsonReader);
                    break;
                case 3:
                    assetDictionary = this.nullableObjectAdapter.a(jsonReader);
                    break;
                case 4:
                    parameters = this.nullableObjectAdapter.a(jsonReader);
                    break;
                case 5:
                    minValue = (Integer) this.nullableIntAdapter.a(jsonReader);
                    break;
                case 6:
                    maxValue = (Integer) this.nullableIntAdapter.a(jsonReader);
                    break;
            }
        }
        jsonReader.f();
        // Unlike GameResponse, nothing is checked after the loop, so an empty object yields a
        // result with every field null.
        return new GameResult(id, category, textDictionary, assetDictionary, parameters, minValue, maxValue);
    }

    @Override
    public final void e(r_2 jsonWriter, Object value) {
        GameResult gameResult = (GameResult) value;
        g_2.f(jsonWriter, "writer");
        // A null value throws instead of being written as JSON null.
        if (gameResult == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // All seven names are written in a fixed order, including those whose value is null.
        jsonWriter.d();
        jsonWriter.g("id");
        this.stringAdapter.e(jsonWriter, gameResult.id);
        jsonWriter.g("category");
        this.stringAdapter.e(jsonWriter, gameResult.category);
        jsonWriter.g("textDictionary");
        this.nullableObjectAdapter.e(jsonWriter, gameResult.textDictionary);
        jsonWriter.g("assetDictionary");
        this.nullableObjectAdapter.e(jsonWriter, gameResult.assetDictionary);
        jsonWriter.g("parameters");
        this.nullableObjectAdapter.e(jsonWriter, gameResult.parameters);
        jsonWriter.g("minValue");
        this.nullableIntAdapter.e(jsonWriter, gameResult.minValue);
        jsonWriter.g("maxValue");
        this.nullableIntAdapter.e(jsonWriter, gameResult.maxValue);
        jsonWriter.e();
    }
}
