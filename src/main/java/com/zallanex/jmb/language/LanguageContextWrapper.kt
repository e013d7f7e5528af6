/*
 * Switches a context to another locale: it copies the context's configuration, sets the locale on
 * the copy and wraps the context built from it.
 */
package com.zallanex.jmb.language

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import java.util.Locale

/** Wraps a context so that its resources use the given locale. */
class LanguageContextWrapper(base: Context) : ContextWrapper(base) {

    companion object {
        fun wrap(context: Context, locale: Locale): ContextWrapper {
            // Also changes the process-wide default locale, so later locale-sensitive formatting
            // follows it too.
            Locale.setDefault(locale)
            // Works on a copy so the base context's own configuration stays unchanged.
            val configuration = Configuration(context.resources.configuration)
            configuration.setLocale(locale)
            return LanguageContextWrapper(context.createConfigurationContext(configuration))
        }
    }
}
