/*
 * Immutable record of one level: id, time, points, a GameResult, sortOrder, category and an array
 * of GameElement, all of which may be null. Moshi serializes it through GameLevelJsonAdapter,
 * which hands each element to the adapter for GameElement. hashCode and toString walk the array's
 * contents through Arrays.hashCode and Arrays.toString.
 */
package com.zallanex.jmb.poi.layers.webgame;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

@JsonClass(generateAdapter = true)
public final class GameLevel {

    public final String category;

    /**
     * The constructor stores the array reference as passed, so the caller and this object share
     * it.
     */
    public final GameElement[] elements;

    public final String id;

    public final String points;

    public final GameResult result;

    public final Integer sortOrder;

    public final Long time;

    /**
     * The parameter order differs from GameElement's: time comes second and elements last. This
     * order matches how GameLevelJsonAdapter calls the constructor.
     */
    public GameLevel(
            String id,
            Long time,
            String points,
            GameResult result,
            Integer sortOrder,
            String category,
            GameElement[] elements) {
        this.id = id;
        this.time = time;
        this.points = points;
        this.result = result;
        this.sortOrder = sortOrder;
        this.category = category;
        this.elements = elements;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GameLevel)) {
            return false;
        }
        GameLevel gameLevel = (GameLevel) obj;
        // Stops at the first field that differs, and treats two null fields as equal.
        return !Intrinsics.areEqual(this.id, gameLevel.id)
                ? false : !Intrinsics.areEqual(this.time, gameLevel.time)
                ? false : !Intrinsics.areEqual(this.points, gameLevel.points)
                ? false : !Intrinsics.areEqual(this.result, gameLevel.result)
                ? false : !Intrinsics.areEqual(this.sortOrder, gameLevel.sortOrder)
                ? false : !Intrinsics.areEqual(this.category, gameLevel.category)
                ? false : Intrinsics.areEqual(this.elements, gameLevel.elements);
    }

    @Override
    public final int hashCode() {
        String id = this.id;
        // This uses the same fold as GameElement: (hash + field hash) times 31 for each field,
        // where null adds 0. The one difference is the elements array, whose hash is taken from
        // its contents through Arrays.hashCode.
        int hash1 = (id != null ? id.hashCode() : 0) * 31;
        Long time = this.time;
        int hash2 = (hash1
                + (time != null ? time.hashCode() : 0)) * 31;
        String points = this.points;
        int hash3 = (hash2
                + (points != null ? points.hashCode() : 0)) * 31;
        GameResult result = this.result;
        int hash4 = (hash3
                + (result != null ? result.hashCode() : 0)) * 31;
        Integer sortOrder = this.sortOrder;
        int hash5 = (hash4
                + (sortOrder != null ? sortOrder.hashCode() : 0)) * 31;
        String category = this.category;
        int hash6 = (hash5
                + (category != null ? category.hashCode() : 0)) * 31;
        GameElement[] elements = this.elements;
        return hash6 + (elements != null ? Arrays.hashCode(elements) : 0);
    }

    @Override
    public final String toString() {
        {
            StringBuilder buffer = new StringBuilder();

            buffer.append("GameLevel(id=")
                    .append(id)
                    .append(", time=")
                    .append(time)
                    .append(", points=")
                    .append(points)
                    .append(", result=")
                    .append(result)
                    .append(", sortOrder=")
                    .append(sortOrder)
                    .append(", category=")
                    .append(category)
                    .append(", elements=")
                    .append(Arrays.toString(this.elements))
                    .append(")");
            return buffer.toString();
        }
    }
}
