/*
 * Immutable record of one element within a level, whose seven fields are all nullable. Moshi reads
 * and writes it through GameElementJsonAdapter. equals, hashCode and toString all cover the same
 * seven fields, so a record with every field null is still valid.
 */
package com.zallanex.jmb.poi.layers.webgame;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * generateAdapter = true makes Moshi look up the generated adapter class named
 * GameElementJsonAdapter for this type.
 */
@JsonClass(generateAdapter = true)
public final class GameElement {

    public final String category;

    /**
     * Kept as a string exactly as it came from JSON; nothing here parses it.
     */
    public final String filled;

    public final String id;

    /**
     * Held as a string, so any numeric meaning is left to the code that reads it.
     */
    public final String points;

    /**
     * The constructor stores the list reference as passed, so this object and the caller share the
     * same list.
     */
    public final List<String> selected;

    public final Integer sortOrder;

    public final Long time;

    /**
     * The parameter order id, category, sortOrder, time, filled, points, selected is the order
     * GameElementJsonAdapter passes them in.
     */
    public GameElement(
            String id,
            String category,
            Integer sortOrder,
            Long time,
            String filled,
            String points,
            List<String> selected) {
        this.id = id;
        this.category = category;
        this.sortOrder = sortOrder;
        this.time = time;
        this.filled = filled;
        this.points = points;
        this.selected = selected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GameElement)) {
            return false;
        }
        GameElement gameElement = (GameElement) obj;
        // Returns false at the first field that differs. Two null fields count as equal, and
        // selected is compared with List.equals, element by element.
        return !Intrinsics.areEqual(this.id, gameElement.id)
                ? false : !Intrinsics.areEqual(this.category, gameElement.category)
                ? false : !Intrinsics.areEqual(this.sortOrder, gameElement.sortOrder)
                ? false : !Intrinsics.areEqual(this.time, gameElement.time)
                ? false : !Intrinsics.areEqual(this.filled, gameElement.filled)
                ? false : !Intrinsics.areEqual(this.points, gameElement.points)
                ? false : Intrinsics.areEqual(this.selected, gameElement.selected);
    }

    @Override
    public final int hashCode() {
        String id = this.id;
        // Each step computes (hash + field hash) times 31, and a null field adds 0. With every
        // field null, the result is 0.
        int hash1 = (id != null ? id.hashCode() : 0) * 31;
        String category = this.category;
        int hash2 = (hash1
                + (category != null ? category.hashCode() : 0)) * 31;
        Integer sortOrder = this.sortOrder;
        int hash3 = (hash2
                + (sortOrder != null ? sortOrder.hashCode() : 0)) * 31;
        Long time = this.time;
        int hash4 = (hash3
                + (time != null ? time.hashCode() : 0)) * 31;
        String filled = this.filled;
        int hash5 = (hash4
                + (filled != null ? filled.hashCode() : 0)) * 31;
        String points = this.points;
        int hash6 = (hash5
                + (points != null ? points.hashCode() : 0)) * 31;
        List<String> selected = this.selected;
        return hash6 + (selected != null ? selected.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // A null field is printed as "null", and selected is printed through the list's own
        // toString.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("GameElement(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", category=");
        stringBuilder.append(this.category);
        stringBuilder.append(", sortOrder=");
        stringBuilder.append(this.sortOrder);
        stringBuilder.append(", time=");
        stringBuilder.append(this.time);
        stringBuilder.append(", filled=");
        stringBuilder.append(this.filled);
        stringBuilder.append(", points=");
        stringBuilder.append(this.points);
        stringBuilder.append(", selected=");
        stringBuilder.append(this.selected);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
