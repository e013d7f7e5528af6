/*
 * Reacts to LiveData updates with one of three behaviours chosen by kind, and casts target to the
 * screen that kind expects, so a mismatched pair fails with a cast error. Kinds 0 and 1 take an
 * incoming language code and store it in shared preferences when it differs from the saved
 * preferred language. After that, kind 0 rebuilds the content manager through
 * languageReinitializer and requests permissions, while kind 1 reapplies a locale to the admin
 * fragment's resources. Any other kind takes a Boolean that locks or unlocks swiping on the POI
 * pager.
 */
package app.di2

import android.content.res.Configuration
import androidx.lifecycle.Observer
import app.analytics.TrackerHolder.TrackerFacade as Analytics
import logging.Logger2.AppLogger
import com.zallanex.jmb.MainActivity
import com.zallanex.jmb.admin.AdminLanguageFragment
import com.zallanex.jmb.admin.AdminScreenActivity
import com.zallanex.jmb.poi.PoiBearerFragment
import com.zallanex.jmb.utils.LanguageUtils.Companion.AppLanguageCodes
import com.zallanex.jmb.utils.SharedPreferencesUtil.Companion as SharedPreferencesUtil
import com.zallanex.jmb.utils.SharedPreferencesUtil.Companion.PreferenceKey
import java.util.Locale

/**
 * Observer that handles language changes and pager input locking, selected by [kind].
 */
class LiveDataObserver(val kind: Int, val target: Any) : Observer<Any?> {

    override fun onChanged(data: Any?) {
        when (kind) {
            0 ->
                (target as MainActivity).apply {
                    val iso = data as String?

                    this.optionsMenu

                    val fromPrefs = SharedPreferencesUtil.getString(PreferenceKey.PREFERRED_LANGUAGE)
                    AppLogger.log("Currently saved language: $fromPrefs, incoming language $iso")
                    // Every incoming code is tracked, even one equal to the saved language,
                    // because tracking happens before the comparison; only the write and reinit
                    // are skipped then.
                    Analytics.trackLanguage(iso!!)
                    // Example: saved "de" with incoming "fr" writes and reinitializes, saved "fr"
                    // with incoming "fr" stops here, and saved "iw" with incoming "he" is stopped
                    // by the next check.
                    if (!fromPrefs.equals(iso)) {
                        // a saved legacy iw already stands for he
                        if (!(fromPrefs.equals("iw") && iso.equals("he"))) {
                            val isoBase = if (iso == "he") {
                                // Locale may map he to its legacy code
                                Locale.forLanguageTag("he").language
                            } else {
                                iso
                            }
                            // If Locale yields "iw" for Hebrew, the stored value differs from the
                            // later incoming "he", and only the legacy check above prevents a
                            // second write.
                            SharedPreferencesUtil.putString2(PreferenceKey.PREFERRED_LANGUAGE, isoBase)
                            AppLogger.log(
                                "Wrote $iso language to shared prefs"
                            )

                            // The reinit receives iso, not isoBase; reinitWithLanguage falls back
                            // to "en" for codes outside the language map and turns "iw" into "he"
                            // before loading a new content manager module.
                            languageReinitializer.reinitWithLanguage(iso)

                            // Permissions are requested only after the new module is loaded, and
                            // only when the language actually changed.
                            requestRequiredPermissions()
                        }
                    }
                }
            1 -> {
                (target as AdminLanguageFragment).apply {
                    val iso = data as String?
                    this.languageViewModel
                    val fromPrefs = SharedPreferencesUtil.getString(PreferenceKey.PREFERRED_LANGUAGE)
                    AppLogger.log("Currently saved language: $fromPrefs")
                    Analytics.trackLanguage(iso!!)
                    // This uses the same comparison as kind 0, but this branch neither
                    // reinitializes the content manager nor requests permissions.
                    if (!fromPrefs.equals(iso)) {
                        if (!(fromPrefs.equals("iw") && iso.equals("he"))) {
                            val isoBase = if (iso == "he") {
                                // Locale may map he to its legacy code
                                Locale.forLanguageTag("he").language
                            } else {
                                iso
                            }
                            SharedPreferencesUtil.putString2(PreferenceKey.PREFERRED_LANGUAGE, isoBase)
                            AppLogger.log(
                                "Wrote $iso language to shared prefs"
                            )

                            // set the context again
                            val conf: Configuration = requireContext().resources.configuration
                            // The locale comes from the view model's current value rather than
                            // from iso; a null value turns into the string "null".
                            val downloadMode = this.languageViewModel.languageLiveData.value
                            var mode: String = downloadMode.toString()
                            // The codes dl and dg both collapse to de, so a value whose string is
                            // "dg" yields Locale("de").
                            if (mode == AppLanguageCodes.dl.toString()) {
                                mode = AppLanguageCodes.de.toString()
                            } else if (mode == AppLanguageCodes.dg.toString()) {
                                mode = AppLanguageCodes.de.toString()
                            }
                            val locale = Locale(mode)
                            conf.setLocale(locale)
                            val localizedContext = (activity as AdminScreenActivity).createConfigurationContext(conf)
                            AppLogger.log("Context set with: " + localizedContext.resources.configuration.getLocales().get(0))
                            // The layout direction follows the same locale, so a right-to-left
                            // language such as Hebrew mirrors the layout.
                            conf.setLayoutDirection(locale)

                            // The locale and direction set on conf reach the fragment's resources
                            // only through this call, which is why it comes last.
                            resources
                                .updateConfiguration(conf, resources.getDisplayMetrics())
                        }
                    }
                }
            }
            else -> {
                (target as PoiBearerFragment).apply {
                    (data as Boolean?)?.let {
                        // true disables swiping and false enables it; a null value leaves the
                        // pager unchanged.
                        binding.pager.setUserInputEnabled(!it)
                    }
                }
            }
        }
    }
}
