/*
 * Reads the menu preferences from SharedPreferencesUtil into holders for language, font size and
 * contrast, writing defaults back when nothing usable is stored. The constructor works in a fixed
 * order: contrast from the device configuration, then language from storage or the device, then
 * font size from storage. The static methods read or write download and guidance modes directly in
 * storage and share no state with an instance.
 */
package com.zallanex.jmb.menu.optionsmenu;

import android.content.Context;

import androidx.lifecycle.A_2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.zallanex.jmb.download.DownloadMode;
import com.zallanex.jmb.utils.LanguageUtils;
import com.zallanex.jmb.utils.SharedPreferencesUtil;

import java.util.Iterator;

public final class MenuSettings {

    static {
        new Companion(null);
    }

    public final Context context;

    public final A_2 contrastLiveData;

    public final A_2 fontSizeLiveData;
    public boolean initialized;

    public final A_2<String> languageLiveData;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    /**
     * Matching is exact and case-sensitive: only "DOWNLOAD" or "STREAM" pick a mode; anything
     * else, e.g. "download" or an empty string, is overwritten with "STREAM" and STREAM is
     * returned, so the next read finds a valid value.
     */
    public static DownloadMode getDownloadMode() {
        SharedPreferencesUtil.Companion companion = SharedPreferencesUtil.companion;
        SharedPreferencesUtil.Companion.PreferenceKey downloadModeKey = SharedPreferencesUtil.Companion.PreferenceKey.DOWNLOAD_MODE;
        companion.getClass();
        String string = SharedPreferencesUtil.Companion.getString(downloadModeKey);
        if (string.equals("DOWNLOAD")) {
            return DownloadMode.DOWNLOAD;
        }
        if (string.equals("STREAM")) {
            return DownloadMode.STREAM;
        }
        SharedPreferencesUtil.Companion.putString2(downloadModeKey, "STREAM");
        return DownloadMode.STREAM;
    }

    // The download mode is not stored here; only the argument is checked.
    public static void setDownloadMode(DownloadMode value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
    }

    /**
     * Stores the string as given under GUIDANCE_MODE, e.g. "elevator"; a null value throws before
     * anything is written.
     */
    public static void setGuidanceMode(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferencesUtil.Companion companion = SharedPreferencesUtil.companion;
        SharedPreferencesUtil.Companion.PreferenceKey guidanceModeKey = SharedPreferencesUtil.Companion.PreferenceKey.GUIDANCE_MODE;
        companion.getClass();
        SharedPreferencesUtil.Companion.putString2(guidanceModeKey, value);
    }

    public MenuSettings(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.languageLiveData = new A_2();
        DownloadMode downloadMode = DownloadMode.DOWNLOAD;
        SharedPreferencesUtil.Companion companion = SharedPreferencesUtil.companion;
        SharedPreferencesUtil.Companion.PreferenceKey darkThemeKey = SharedPreferencesUtil.Companion.PreferenceKey.IS_DARK_THEME;
        companion.getClass();
        SharedPreferencesUtil.Companion.getFlag(darkThemeKey);
        Object obj = null;
        A_2 fontSizeData = new A_2(null);
        this.fontSizeLiveData = fontSizeData;
        // Contrast starts HIGH unless the uiMode bits kept by mask 48 equal exactly 16; bits 32 or
        // 0 both give HIGH. It is neither read from nor written to storage here.
        A_2 contrastData = new A_2((this.context.getResources().getConfiguration().uiMode & 48) != 16 ? Contrast.HIGH : Contrast.STANDARD);
        this.contrastLiveData = contrastData;
        SharedPreferencesUtil.Companion.PreferenceKey languageKey = SharedPreferencesUtil.Companion.PreferenceKey.PREFERRED_LANGUAGE;
        String string = SharedPreferencesUtil.Companion.getString(languageKey);
        // A saved language wins and is used as stored, except that "iw" is handed on as "he"; the
        // stored "iw" itself is left unchanged.
        if (string.length() > 0) {
            A_2 languageData = this.languageLiveData;
            if (string.equals("iw")) {
                string = "he";
            }
            languageData.h(string);
        } else {
            LanguageUtils.companion.getClass();
            // With nothing saved, a non-empty device language is used; the raw value, e.g. "iw",
            // is what gets stored, while "he" is what the holder receives.
            String preferredLanguage = LanguageUtils.Companion.getPreferredLanguage(this.context);
            if (preferredLanguage.length() > 0) {
                A_2 languageData = this.languageLiveData;
                languageData.i(!preferredLanguage.equals("iw") ? preferredLanguage : "he");
                SharedPreferencesUtil.Companion.putString2(languageKey, preferredLanguage);
            } else {
                // Last resort: "en" goes both to the holder and to storage, so the next
                // construction takes the saved-language branch.
                this.languageLiveData.i("en");
                SharedPreferencesUtil.Companion.putString2(languageKey, "en");
            }
        }
        SharedPreferencesUtil.Companion.PreferenceKey fontSizeKey = SharedPreferencesUtil.Companion.PreferenceKey.FONTSIZE;
        String string2 = SharedPreferencesUtil.Companion.getString(fontSizeKey);
        // Blank means empty or whitespace only, e.g. "  "; such a value takes the else branch and
        // is replaced by NORMAL.
        if (!StringsKt.isBlank(string2)) {
            FontSize.Companion.getClass();
            // Match the stored value by enum name or, ignoring case, by display value.
            Iterator<FontSize> it = FontSize.getEntries().iterator();
            while (it.hasNext()) {
                Object next = it.next();
                boolean matches;
                // The first entry in declaration order wins: "LARGER" matches by name, "large"
                // matches LARGE's label ignoring case, "Larger" matches LARGER's label.
                if (Intrinsics.areEqual(((FontSize) next).name(), string2)) {
                    matches = true;
                } else {
                    String value = ((FontSize) next).getValue();
                    matches = value == null ? value == string2 : value.equalsIgnoreCase(string2);
                }
                if (matches) {
                    obj = next;
                    break;
                }
            }
            FontSize fontSize = (FontSize) obj;
            // An unrecognised string, e.g. "huge", yields NORMAL but stays in storage unchanged,
            // unlike the blank case.
            if (fontSize == null) {
                fontSize = FontSize.NORMAL;
            }
            fontSizeData.i(fontSize);
        } else {
            FontSize fontSize2 = FontSize.NORMAL;
            // Writes the label "Normal", not the name, which the label match above reads back as
            // NORMAL.
            SharedPreferencesUtil.Companion.putString2(fontSizeKey, fontSize2.getValue());
            fontSizeData.i(fontSize2);
        }
        SharedPreferencesUtil.Companion.PreferenceKey screenReaderKey = SharedPreferencesUtil.Companion.PreferenceKey.SCREENREADER;
        SharedPreferencesUtil.companion.getClass();
        SharedPreferencesUtil.Companion.getFlag(screenReaderKey);
    }
}
