/*
 * Wraps one private SharedPreferences file, com.zallanex.lad.sharedprefs, keyed by the names of
 * the PreferenceKey constants. Each accessor opens the file again through the static context
 * field, which must be assigned before any call except buildContentUrl. Lists are stored as Gson
 * JSON strings, sets as native string sets, and strings and flags as plain values. setLikedPoi
 * builds an add-or-remove edit of LIKED_POIS on top of getStringSet and putStringSet, while
 * buildContentUrl forms content URLs and touches no preferences.
 */
package com.zallanex.jmb.utils;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;
import com.zallanex.jmb.download.DownloadMode;
import com.torrivio.ngcontentmanager.utils.SDCardUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class SharedPreferencesUtil {
    /**
     * Static context used to open the preference file. While it is unset, every preference method
     * throws UninitializedPropertyAccessException.
     */
    public static Context context;
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Each constant's name is the stored key string, so renaming a constant leaves the value
         * stored under the old name unread.
         */
        public enum PreferenceKey {
            PREFERRED_LANGUAGE,
            LIKED_POIS,
            FONT_SCALE,
            DOWNLOAD_MODE,
            DEVICE_UID,
            LAST_SUCCESSFUL_UPDATE,
            LAST_DB_VERSION_AFTER_SUCCESSFUL_UPDATE,
            FONTSIZE,
            SCREENREADER,
            STATISTICS_VISITED_POIS,
            STATISTICS_FINISHED_TOURS,
            STATISTICS_STARTED_AUDIOS,
            STATISTICS_AUDIOTIME_MILLIS,
            STATISTICS_VISITED_CENTURIES,
            LATEST_SERVER,
            END_TIME_UTC_MILLIS,
            DID_ASK_FOR_BLUETOOTH,
            MATOMO_ACTIVE,
            MATOMO_USER_ID,
            KIOSK_MODE,
            IS_NOT_FIRST_TIME,
            IS_DARK_THEME,
            GUIDANCE_MODE;

            private static final V5.a_2 $ENTRIES = kotlin.enums.a_2.a(values());

            public static V5.a_2 getEntries() {
                return $ENTRIES;
            }
        }

        /**
         * Returns the stored JSON list. It returns an empty list when the key is absent, holds
         * JSON null, or fails to parse, and it never returns null.
         */
        public static ArrayList getStoredList(PreferenceKey key) {
            Intrinsics.checkNotNullParameter(key, "key");
            Context context = SharedPreferencesUtil.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                context = null;
            }
            SharedPreferences sharedPrefs = context.getSharedPreferences("com.zallanex.lad.sharedprefs", Context.MODE_PRIVATE);
            String itemString = sharedPrefs.getString(key.toString(), null);
            Type type = new StringListTypeToken().b;
            // This empty list remains the result if parsing throws.
            ArrayList itemList = new ArrayList();
            try {
                // Gson returns null for a null input string, and the check below turns that into
                // an empty list.
                itemList = (ArrayList) new Gson().fromJson(itemString, type);
            } catch (Exception e) {
                R7.a_2 logger = R7.c_2.a;
                logger.m("UTIL");
                logger.b("error reading from shared prefs: " + e.getStackTrace());
            }
            if (itemList == null) {
                itemList = new ArrayList();
            }
            return itemList;
        }

        /**
         * Serializes data to a JSON string under the key. apply updates the in-memory copy at once
         * and writes to disk asynchronously. A null list is written as the JSON text null, which
         * getStoredList reads back as an empty list.
         */
        public static void putList(PreferenceKey key, ArrayList<String> data) {
            Intrinsics.checkNotNullParameter(key, "key");
            Context context = SharedPreferencesUtil.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                context = null;
            }
            SharedPreferences sharedPrefs = context.getSharedPreferences("com.zallanex.lad.sharedprefs", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPrefs.edit();
            String jsonString = new Gson().toJson(data);
            editor.putString(key.toString(), jsonString);
            editor.apply();
        }

        /**
         * A missing key gives an empty string, so callers cannot tell an absent value from a
         * stored empty one.
         */
        public static String getString(PreferenceKey key) {
            Intrinsics.checkNotNullParameter(key, "key");
            Context context = SharedPreferencesUtil.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                context = null;
            }
            String string = context.getSharedPreferences("com.zallanex.lad.sharedprefs", Context.MODE_PRIVATE).getString(key.toString(), "");
            return string != null ? string : "";
        }

        /**
         * Stores the set as given under the key and logs its contents.
         */
        public static void putStringSet(PreferenceKey key, Set<String> data) {
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter(data, "data");
            Context context = SharedPreferencesUtil.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                context = null;
            }
            SharedPreferences sharedPreference = context.getSharedPreferences("com.zallanex.lad.sharedprefs", Context.MODE_PRIVATE);
            sharedPreference.edit().putStringSet(key.toString(), data).apply();
            R7.c_2.a.b("Wrote liked POIS to preferences: " + data + " for " + key + ".");
        }

        /**
         * A missing key yields a new empty HashSet, so the result is never null.
         */
        public static Set<String> getStringSet(PreferenceKey key) {
            Intrinsics.checkNotNullParameter(key, "key");
            Context context = SharedPreferencesUtil.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                context = null;
            }
            SharedPreferences sharedPrefs = context.getSharedPreferences("com.zallanex.lad.sharedprefs", Context.MODE_PRIVATE);
            Set<String> likedPois = sharedPrefs.getStringSet(key.toString(), new HashSet<>());
            Intrinsics.checkNotNull(likedPois);
            return likedPois;
        }

        /**
         * Missing keys read as false.
         */
        public static boolean getFlag(PreferenceKey key) {
            Intrinsics.checkNotNullParameter(key, "key");
            Context context = SharedPreferencesUtil.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                context = null;
            }
            SharedPreferences sharedPrefs = context.getSharedPreferences("com.zallanex.lad.sharedprefs", Context.MODE_PRIVATE);
            return sharedPrefs.getBoolean(key.toString(), false);
        }

        public static void putBoolean(PreferenceKey key, boolean isLiked) {
            Intrinsics.checkNotNullParameter(key, "key");
            Context context = SharedPreferencesUtil.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                context = null;
            }
            SharedPreferences sharedPreference = context.getSharedPreferences("com.zallanex.lad.sharedprefs", Context.MODE_PRIVATE);
            sharedPreference.edit().putBoolean(key.toString(), isLiked).apply();
        }

        /**
         * Replaces any value under the key with data and logs the write.
         */
        public static void putString2(PreferenceKey key, String data) {
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter(data, "data");
            Context context = SharedPreferencesUtil.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                context = null;
            }
            SharedPreferences sharedPreference = context.getSharedPreferences("com.zallanex.lad.sharedprefs", Context.MODE_PRIVATE);
            sharedPreference.edit().putString(key.toString(), data).apply();
            R7.c_2.a.b("vWrote to shared preferences: " + data + " for " + key + ".");
        }

        /**
         * Ids are stored as decimal strings. For example, liking 42 when the set holds 7 writes
         * {7, 42}. Liking 42 again, or unliking an id that is not present, only logs, yet the
         * unchanged set is still written back.
         */
        public static void setLikedPoi(int poiId, boolean isLiked) {
            PreferenceKey key = PreferenceKey.LIKED_POIS;
            Set likedPois = getStringSet(key);
            // Edits a copy, because the set returned by getStringSet must not be changed in
            // place.
            List arrayList = CollectionsKt.toMutableList(likedPois);
            if (isLiked) {
                String id = String.valueOf(poiId);
                if (!arrayList.contains(id)) {
                    arrayList.add(id);
                } else {
                    R7.c_2.a.b("Trying to add station multiple times to favorite");
                }
            } else {
                String id2 = String.valueOf(poiId);
                if (arrayList.contains(id2)) {
                    // id2 is a String, so this removes the element by value rather than by index.
                    arrayList.remove(id2);
                } else {
                    R7.c_2.a.b("Trying to remove station from favorites  that's not a favorite yet");
                }
            }
            // The list is turned back into a set, which replaces the stored set entirely.
            Set updatedPois = CollectionsKt.toSet(arrayList);
            putStringSet(key, updatedPois);
        }

        public static String buildContentUrl(String href, DownloadMode mode) {
            Intrinsics.checkNotNullParameter(href, "href");
            Intrinsics.checkNotNullParameter(mode, "mode");
            if (mode == DownloadMode.DOWNLOAD) {
                return A.d_2.n("file://", SDCardUtils.getSDCardProjectFilePath().getPath(), "/sync", href);
            }
            return com.torrivio.ngcontentmanager.NGContentManager.streamBase("https://content.example/prod/content").concat(href);
        }
    }
}
