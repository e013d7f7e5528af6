/*
 * Checks under Robolectric that a string, liked POI ids and a list written through
 * SharedPreferencesUtil's companion land in the "com.zallanex.lad.sharedprefs" file and read back
 * through its getters. The static context is assigned before the first companion call, and the
 * empty-string read runs before anything is written.
 */
package com.zallanex.jmb.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.zallanex.jmb.utils.SharedPreferencesUtil.Companion.PreferenceKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/** Preferences written through SharedPreferencesUtil read back from its preferences file. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SharedPreferencesUtilTest {
    @Test
    public void storedPreferencesReadBack() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferencesUtil.context = app;
        // A key that was never written is expected to read back as the empty string, not null.
        assertEquals("", SharedPreferencesUtil.Companion.getString(PreferenceKey.PREFERRED_LANGUAGE));

        SharedPreferencesUtil.Companion.putString2(PreferenceKey.PREFERRED_LANGUAGE, "de");
        // Liking 42 twice must leave one entry, and liking then unliking 7 must remove it; the
        // singleton check below relies on both.
        SharedPreferencesUtil.Companion.setLikedPoi(42, true);
        SharedPreferencesUtil.Companion.setLikedPoi(42, true);
        SharedPreferencesUtil.Companion.setLikedPoi(7, true);
        SharedPreferencesUtil.Companion.setLikedPoi(7, false);
        SharedPreferencesUtil.Companion.putList(PreferenceKey.STATISTICS_VISITED_CENTURIES,
                new ArrayList<>(Arrays.asList("1800", "1900")));

        // Mode 0 is MODE_PRIVATE; reading the raw file shows that putString2 stores the value
        // under the enum constant's name.
        assertEquals("de", app.getSharedPreferences("com.zallanex.lad.sharedprefs", 0)
                .getString("PREFERRED_LANGUAGE", null));
        assertEquals("de", SharedPreferencesUtil.Companion.getString(PreferenceKey.PREFERRED_LANGUAGE));
        // Ids go in as ints but are expected back as strings.
        assertEquals(Collections.singleton("42"), SharedPreferencesUtil.Companion.getStringSet(PreferenceKey.LIKED_POIS));
        assertEquals(Arrays.asList("1800", "1900"),
                SharedPreferencesUtil.Companion.getStoredList(PreferenceKey.STATISTICS_VISITED_CENTURIES));
        // A list key that was never written is expected to read back as an empty list.
        assertTrue(SharedPreferencesUtil.Companion.getStoredList(PreferenceKey.STATISTICS_FINISHED_TOURS).isEmpty());
    }
}
