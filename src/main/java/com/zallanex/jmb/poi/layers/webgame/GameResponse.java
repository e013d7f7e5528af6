/*
 * Holds one decoded game response: a required kind and id, a primitive time, and an optional
 * category, points, result, levels, question list, sort order and elements.
 * GameResponseJsonAdapter builds it in fromJson and writes it back field by field in toJson. The
 * fields are final and set only in the constructor, so equals, hashCode and toString always read a
 * fixed state.
 */
package com.zallanex.jmb.poi.layers.webgame;

import com.squareup.moshi.JsonClass;

import app.runnable.StringFormat;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.List;

/**
 * Immutable response value. Only type and id are passed to Intrinsics.checkNotNullParameter with their names; every other
 * reference field is stored as given and may be null.
 */
@JsonClass(generateAdapter = true)
public final class GameResponse {
    public final String category;
    public final GameElement[] elements;
    public final String id;
    public final GameLevel[] levels;
    public final String points;
    public final List<GameElement> questions;
    public final GameResult result;
    public final Integer sortOrder;
    /**
     * Primitive, so it cannot be null; the adapter refuses to build a response without it rather
     * than default it to 0.
     */
    public final long time;
    public final GameResponseType type;

    /**
     * Stores every argument as given, so the arrays and the list are kept by reference, not
     * copied.
     */
    public GameResponse(String category, GameResponseType type, String id, String points, long time, GameResult result, GameLevel[] levels, List<GameElement> questions, Integer sortOrder, GameElement[] elements) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(id, "id");
        this.category = category;
        this.type = type;
        this.id = id;
        this.points = points;
        this.time = time;
        this.result = result;
        this.levels = levels;
        this.questions = questions;
        this.sortOrder = sortOrder;
        this.elements = elements;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String str = this.category;
        // Starts the usual 31-multiplier chain: with category null and the type's hash h, this
        // step yields (h + 0) * 31 = h * 31.
        int hashCode = (this.type.hashCode() + ((str == null ? 0 : str.hashCode()) * 31)) * 31;
        int hash = (StringFormat.combineHash(hashCode, 31, this.id) + (this.points == null ? 0 : this.points.hashCode())) * 31;
        hash = (hash + Long.hashCode(this.time)) * 31;
        hash = (hash + (this.result == null ? 0 : this.result.hashCode())) * 31;
        // Arrays go through Arrays.hashCode, so the hash follows their element contents rather
        // than array identity; a null array adds 0.
        hash = (hash + (this.levels == null ? 0 : Arrays.hashCode(this.levels))) * 31;
        hash = (hash + (this.questions == null ? 0 : this.questions.hashCode())) * 31;
        hash = (hash + (this.sortOrder == null ? 0 : this.sortOrder.hashCode())) * 31;
        return hash + (this.elements == null ? 0 : Arrays.hashCode(this.elements));
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GameResponse)) {
            return false;
        }
        GameResponse gameResponse = (GameResponse) other;
        // type is an enum, so == is enough; every other field goes through Intrinsics.areEqual,
        // which treats two nulls as equal and otherwise calls equals.
        return Intrinsics.areEqual(this.category, gameResponse.category) && this.type == gameResponse.type && Intrinsics.areEqual(this.id, gameResponse.id) && Intrinsics.areEqual(this.points, gameResponse.points) && this.time == gameResponse.time && Intrinsics.areEqual(this.result, gameResponse.result) && Intrinsics.areEqual(this.levels, gameResponse.levels) && Intrinsics.areEqual(this.questions, gameResponse.questions) && Intrinsics.areEqual(this.sortOrder, gameResponse.sortOrder) && Intrinsics.areEqual(this.elements, gameResponse.elements);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Arrays.toString shows the contents; a null array prints as null through string
        // concatenation.
        String levelsString = this.levels != null ? Arrays.toString(this.levels) : null;
        GameElement[] elementsArray = this.elements;
        return "GameResponse(category=" + this.category + ", type=" + this.type + ", id=" + this.id + ", points=" + this.points + ", time=" + this.time + ", result=" + this.result + ", levels=" + levelsString + ", questions=" + this.questions + ", sortOrder=" + this.sortOrder + ", elements=" + (elementsArray != null ? Arrays.toString(elementsArray) : null) + ")";
    }
}
