/*
 * Holds the optional result part of a game response with no field required: the constructor stores
 * every argument, null included. The three Object fields take whatever shape GameResultJsonAdapter
 * read for them, so equals and hashCode compare them with those objects' own equality.
 */
package com.zallanex.jmb.poi.layers.webgame;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class GameResult {
    public final Object assetDictionary;
    public final String category;
    public final String id;
    public final Integer maxValue;
    public final Integer minValue;
    public final Object parameters;
    public final Object textDictionary;

    public GameResult(String id, String category, Object textDictionary, Object assetDictionary, Object parameters, Integer minValue, Integer maxValue) {
        this.id = id;
        this.category = category;
        this.textDictionary = textDictionary;
        this.assetDictionary = assetDictionary;
        this.parameters = parameters;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GameResult)) {
            return false;
        }
        GameResult gameResult = (GameResult) other;
        // Compares field by field in constructor order; Intrinsics.areEqual lets two nulls match,
        // so two results built from all-null arguments are equal.
        return Intrinsics.areEqual(this.id, gameResult.id) && Intrinsics.areEqual(this.category, gameResult.category) && Intrinsics.areEqual(this.textDictionary, gameResult.textDictionary) && Intrinsics.areEqual(this.assetDictionary, gameResult.assetDictionary) && Intrinsics.areEqual(this.parameters, gameResult.parameters) && Intrinsics.areEqual(this.minValue, gameResult.minValue) && Intrinsics.areEqual(this.maxValue, gameResult.maxValue);
    }

    @Override
    public final int hashCode() {
        String id = this.id;
        // Each step adds the next field's hash, 0 for null, then multiplies by 31; with only
        // minValue = 5 set the result is 5 * 31 = 155, with only maxValue = 5 it is 5, and all
        // nulls give 0.
        int hash = (id == null ? 0 : id.hashCode()) * 31;
        String category = this.category;
        hash = (hash + (category == null ? 0 : category.hashCode())) * 31;
        Object textDictionary = this.textDictionary;
        hash = (hash + (textDictionary == null ? 0 : textDictionary.hashCode())) * 31;
        Object assetDictionary = this.assetDictionary;
        hash = (hash + (assetDictionary == null ? 0 : assetDictionary.hashCode())) * 31;
        Object parameters = this.parameters;
        hash = (hash + (parameters == null ? 0 : parameters.hashCode())) * 31;
        Integer minValue = this.minValue;
        hash = (hash + (minValue == null ? 0 : minValue.hashCode())) * 31;
        Integer maxValue = this.maxValue;
        return hash + (maxValue != null ? maxValue.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Object fields print through their own toString, and null prints as null.
        return "GameResult(id=" + this.id + ", category=" + this.category + ", textDictionary=" + this.textDictionary + ", assetDictionary=" + this.assetDictionary + ", parameters=" + this.parameters + ", minValue=" + this.minValue + ", maxValue=" + this.maxValue + ")";
    }
}
