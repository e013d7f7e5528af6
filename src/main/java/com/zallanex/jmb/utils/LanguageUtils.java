/*
 * Supplies the app's language choices and localized resources. getLanguageMap and getLanguageNames
 * read display names from string resources through the static context field. That field has to be
 * assigned before either method is called, and before getPreferredLanguage falls back to the
 * system locale; otherwise Kotlin's UninitializedPropertyAccessException is thrown.
 * getPreferredLanguage combines the stored preference from SharedPreferencesUtil with
 * getLanguageMap to choose a code, and createLocalizedResources turns such a code into Resources
 * for that language.
 */
package com.zallanex.jmb.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.zallanex.jmb.R;
import com.zallanex.jmb.utils.SharedPreferencesUtil.Companion.PreferenceKey;

import java.util.Locale;
import java.util.Map;

import kotlin.Pair;

public final class LanguageUtils {
    public static final Companion companion = new Companion(null);
    /**
     * Shared context for resource lookups. It starts null, and every read of it below is guarded.
     */
    public static Context context;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * The nine codes appear in the same order as the array from getLanguageNames, so array
         * index i names the constant with ordinal i.
         */
        public enum AppLanguageCodes {
            de,
            dl,
            dg,
            en,
            fr,
            it,
            es,
            he,
            ru;

            private static final V5.a_2 $ENTRIES = kotlin.enums.a_2.a(values());

            public static V5.a_2 getEntries() {
                return $ENTRIES;
            }
        }

        /**
         * Keys are the nine codes of AppLanguageCodes, and values are their display names in the
         * current resource locale. The pairs are given as en, de, dl, dg, it, fr, es, he, ru.
         * mapOf keeps that insertion order for iteration, which differs from the order of
         * getLanguageNames.
         */
        public static Map getLanguageMap() {
            Context context = LanguageUtils.context;
            Context context2 = null;
            // If context is unset, this guard throws UninitializedPropertyAccessException. The
            // same check comes before every resource lookup in both methods.
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                context = null;
            }
            Pair pair = new Pair("en", context.getResources().getString(R.string.lang_en));
            Context context3 = LanguageUtils.context;
            if (context3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                context3 = null;
            }
            Pair pair2 = new Pair("de", context3.getResources().getString(R.string.lang_de));
            Context context4 = LanguageUtils.context;
            if (context4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                context4 = null;
            }
            Pair pair3 = new Pair("dl", context4.getResources().getString(R.string.lang_dl));
            Context context5 = LanguageUtils.context;
            if (context5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                context5 = null;
            }
            Pair pair4 = new Pair("dg", context5.getResources().getString(R.string.lang_dg));
            Context context6 = LanguageUtils.context;
            if (context6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                context6 = null;
            }
            Pair pair5 = new Pair("it", context6.getResources().getString(R.string.lang_it));
            Context context7 = LanguageUtils.context;
            if (context7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                context7 = null;
            }
            Pair pair6 = new Pair("fr", context7.getResources().getString(R.string.lang_fr));
            Context context8 = LanguageUtils.context;
            if (context8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                context8 = null;
            }
            Pair pair7 = new Pair("es", context8.getResources().getString(R.string.lang_es));
            Context context9 = LanguageUtils.context;
            if (context9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                context9 = null;
            }
            Pair pair8 = new Pair("he", context9.getResources().getString(R.string.lang_he));
            Context context10 = LanguageUtils.context;
            if (context10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
            } else {
                context2 = context10;
            }
            // The last pair is built from context2, which is assigned only after the final guard
            // passes.
            return MapsKt.mapOf(new Pair[]{pair, pair2, pair3, pair4, pair5, pair6, pair7, pair8, new Pair("ru", context2.getResources().getString(R.string.lang_ru))});
        }

        /**
         * Returns the same nine display names as getLanguageMap, ordered de, dl, dg, en, fr, it,
         * es, he, ru. Resources are read on every call, so the names follow the current locale.
         */
        public static String[] getLanguageNames() {
            Context context = LanguageUtils.context;
            Context context2 = null;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                context = null;
            }
            String de2 = context.getResources().getString(R.string.lang_de);
            Context context3 = LanguageUtils.context;
            if (context3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                context3 = null;
            }
            String dl2 = context3.getResources().getString(R.string.lang_dl);
            Context context4 = LanguageUtils.context;
            if (context4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                context4 = null;
            }
            String dg2 = context4.getResources().getString(R.string.lang_dg);
            Context context5 = LanguageUtils.context;
            if (context5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                context5 = null;
            }
            String en = context5.getResources().getString(R.string.lang_en);
            Context context6 = LanguageUtils.context;
            if (context6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                context6 = null;
            }
            String fr = context6.getResources().getString(R.string.lang_fr);
            Context context7 = LanguageUtils.context;
            if (context7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                context7 = null;
            }
            String it = context7.getResources().getString(R.string.lang_it);
            Context context8 = LanguageUtils.context;
            if (context8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                context8 = null;
            }
            String es = context8.getResources().getString(R.string.lang_es);
            Context context9 = LanguageUtils.context;
            if (context9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                context9 = null;
            }
            String he = context9.getResources().getString(R.string.lang_he);
            Context context10 = LanguageUtils.context;
            if (context10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
            } else {
                context2 = context10;
            }
            String ru = context2.getResources().getString(R.string.lang_ru);
            return new String[]{de2, dl2, dg2, en, fr, it, es, he, ru};
        }

        /**
         * Returns the stored language if one is set. Otherwise it takes the language of the first
         * system locale when that is a getLanguageMap key or "iw", and "en" when it is not.
         */
        public static String getPreferredLanguage(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // An empty result means no language was stored, because getString returns an empty
            // string for a missing key. This call also needs SharedPreferencesUtil.context to be
            // set.
            String language = SharedPreferencesUtil.Companion.getString(PreferenceKey.PREFERRED_LANGUAGE);
            if (language.length() == 0) {
                // No stored preference: fall back to the system language if supported, else English.
                Locale locale = context.getResources().getConfiguration().getLocales().get(0);
                Intrinsics.checkNotNullExpressionValue(locale, "get(...)");
                language = locale.getLanguage();
                // Worked cases: a system language of fr is kept, iw is kept for the mapping below,
                // and pt falls back to en. The lookup goes through getLanguageMap, so the static
                // context must be set even though a context is passed in.
                if (!getLanguageMap().containsKey(language) && !Intrinsics.areEqual(language, "iw")) {
                    language = "en";
                }
            }
            // Java's Locale can report Hebrew as the legacy code iw. The map uses he, so both a
            // stored iw and a system iw end up as he.
            if (Intrinsics.areEqual(language, "iw")) {
                language = "he";
            }
            return language;
        }

        /**
         * Works without the static context field. The configuration is copied before the locale is
         * set, so the passed context's own configuration stays unchanged. The returned Resources
         * come from a new configuration context.
         */
        public static Resources createLocalizedResources(Context context, String languageCode) {
            Intrinsics.checkNotNullParameter(languageCode, "languageCode");
            // Only a language is set, with no region; for example, de yields a Locale with
            // language de and no country.
            Locale locale = new Locale(languageCode);
            Configuration configuration = context.getResources().getConfiguration();
            Intrinsics.checkNotNullExpressionValue(configuration, "getConfiguration(...)");
            Configuration jsonLocale = new Configuration(configuration);
            jsonLocale.setLocale(locale);
            return context.createConfigurationContext(jsonLocale).getResources();
        }
    }
}
