/*
 * Converts objects to and from JSON with a new default Moshi instance built on each call. Each
 * call uses the adapter Moshi makes for the given class, with no annotations.
 */
package com.torrivio.ngcontentmanager.utils;

import logging.Logger2;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

public class MoshiUtils {

    public static <T> String toJsonString(T obj, Class<T> clazz) {

        Moshi.Builder config = new Moshi.Builder();
        Moshi moshi = config.build();

        // Errors thrown while serializing are not caught here, unlike in deserialize.
        return moshi.adapter(clazz, Util.NO_ANNOTATIONS, null).toJson(obj);
    }

    public static <T> T deserialize(String json, Class<T> clazz) {
        try {
            Moshi.Builder config = new Moshi.Builder();
            Moshi moshi = config.build();

            // Malformed JSON or mismatched data is logged and returns null instead of throwing, so
            // callers must handle null.
            return (T) moshi.adapter(clazz, Util.NO_ANNOTATIONS, null).fromJson(json);
        } catch (IOException | JsonDataException e) {
            Logger2.AppLogger.error(e, "Error deserializing JSON", new Object[0]);
            return null;
        }
    }
}
