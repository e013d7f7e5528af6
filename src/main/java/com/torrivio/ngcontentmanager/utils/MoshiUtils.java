package com.torrivio.ngcontentmanager.utils;

import app.json.JsonSetConstants;

import app.json.adapters.FontConfig;
import app.json.adapters.FontLoader;

import app.logging.Logger2;

import com.squareup.moshi.JsonDataException;

import java.io.IOException;

public class MoshiUtils {

    /**
     * Builds a new adapter on each call. Serialization errors are not caught here.
     */
    public static <T> String toJsonString(T obj, Class<T> clazz) {

        FontConfig config = new FontConfig();
        FontLoader moshi = new FontLoader(config);

        return moshi.adapter(clazz, JsonSetConstants.EMPTY, null).toJson(obj);
    }

    /**
     * Returns null when the JSON is malformed or does not match the target type, after logging the
     * error, so callers must check for null.
     */
    public static <T> T deserialize(String json, Class<T> clazz) {
        try {
            FontConfig config = new FontConfig();
            FontLoader moshi = new FontLoader(config);

            return (T) moshi.adapter(clazz, JsonSetConstants.EMPTY, null).fromJson(json);
        } catch (IOException | JsonDataException e) {
            Logger2.INSTANCE.error(e, "Error deserializing JSON", new Object[0]);
            return null;
        }
    }
}
