package app.di2

import logging.Logger2.AppLogger
import com.zallanex.jmb.utils.LanguageUtils.Companion as LanguageUtils
import com.torrivio.ngcontentmanager.NGContentManager
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

class LanguageReinitializer {

    /**
     * Rebuilds the NGContentManager binding for one language. Unsupported codes become "en" and
     * "iw" becomes "he".
     */
    fun reinitWithLanguage(systemLanguage: String) {
        // drop the module that provides the current content manager
        GlobalContext.unloadKoinModules(AppModules.contentManagerModule)

        // fall back to English if the language is not in the supported list
        val validSoftwareLanguages = LanguageUtils.getLanguageMap()
        var languageForSoftwareVersion = systemLanguage

        if (!validSoftwareLanguages.containsKey(systemLanguage)) {
            languageForSoftwareVersion = "en"
        }
        // translate the legacy code iw to he
        if (languageForSoftwareVersion == "iw") {
            AppLogger.log("Changing legacy code: $systemLanguage to $languageForSoftwareVersion")
            // This check runs after the fallback, so an unsupported code is already "en" by the
            // time it gets here.
            languageForSoftwareVersion = "he"
        }
        AppLogger.log("Reinit ContentManager via Koin with language: $languageForSoftwareVersion")
        // make a new Koin module with desired state
        val ngContentManagerModule =
            module {
                // The instance is bound to the language chosen in this call.
                single<NGContentManager> { NGContentManager(languageForSoftwareVersion) }
            }
        // push new module onto loaded Koin modules
        loadKoinModules(ngContentManagerModule)
    }
}
