/*
 * Creates activity contexts in the user's preferred language, with the German-variant codes using
 * German, before any other setup runs. While an instance exists, it sits in the shared listener
 * list of PowerConnectionReceiver: it is added on each start and removed on destroy. When onStop2
 * is called, it empties the navigator's history and resets its state. In kiosk mode it hides the
 * system bars again whenever the window regains focus.
 */
package com.zallanex.jmb.language

import app.admin.StateListener
import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.A_2
import com.zallanex.jmb.admin.PowerConnectionReceiver
import com.zallanex.jmb.menu.optionsmenu.MenuSettings
import com.zallanex.jmb.utils.AppUtil
import com.zallanex.jmb.utils.LanguageUtils.Companion as LanguageUtils
import com.zallanex.jmb.utils.LanguageUtils.Companion.AppLanguageCodes
import com.zallanex.jmb.utils.SharedPreferencesUtil.Companion as SharedPreferencesUtil
import app.compat.e_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import timber.log.Timber
import app.di2.TourNavigator
import java.util.Locale

@Suppress("UNUSED", "DEPRECATION")
@SuppressLint("Registered")
open class LangBaseActivity: e_2(), StateListener {

    private val menuSettings: MenuSettings by inject()
    val viewModel: TourNavigator by inject()

    /**
     * Resolves the preferred language code, wraps the incoming context with a Locale built from it
     * and passes the wrapper to the superclass, so this activity's resources resolve in that
     * locale; for example a stored dg becomes Locale("de").
     */
    final override fun attachBaseContext(newBase: Context?) {
        val applyBase = newBase ?: applicationContext

        var selectedLanguage = LanguageUtils.getPreferredLanguage(applyBase!!)

        // The "dl" and "dg" language codes use the German locale
        if (
            selectedLanguage == AppLanguageCodes.dl.toString() ||
            selectedLanguage == AppLanguageCodes.dg.toString()
        ) {
            selectedLanguage = AppLanguageCodes.de.toString()
        }

        val startingLocale: Locale = Locale(selectedLanguage)

        val wrappedBase = LanguageContextWrapper.wrap(newBase!!, startingLocale)

        super.attachBaseContext(wrappedBase)
    }

    override fun onStart2() {}
    override fun onStop2() {
        // Clears the navigator's history list and replaces its historyState with a new A_2
        // instance, so no recorded entries carry past this call.
        viewModel.history.clear()
        viewModel.historyState = A_2()
    }
    @SuppressLint("WrongConstant")
    override fun onStart() {
        super.onStart()
        // Registers this activity for power connection state callbacks every time it becomes
        // visible, unless it is registered already.
        PowerConnectionReceiver.listeners.addIfAbsent(this)
    }
    override fun onDestroy() {
        // Removal pairs with the addIfAbsent in onStart, so the shared list drops the activity
        // once it is destroyed; between onStop and onDestroy it stays registered.
        PowerConnectionReceiver.listeners.remove(this)
        super.onDestroy()
    }
    // In kiosk mode, hide the system bars again when window focus is regained
    final override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        if(SharedPreferencesUtil.getFlag(SharedPreferencesUtil.PreferenceKey.KIOSK_MODE)) {
            if (hasFocus) {
                // Each focus gain launches its own coroutine in a new scope on the main
                // dispatcher, which waits 600 ms before hiding the bars.
                CoroutineScope(Dispatchers.Main).launch {
                    delay(600)
                    AppUtil.Helpers.hideSystemBars(window)
                }
            }
        }
    }

    companion object {
        fun putDeviceToSleep() {
            try {
                // No power manager is available, so this always ends in the catch block
                throw NullPointerException()
            } catch (e: Exception) {
                Timber.d("Error putting device to sleep: ${e.printStackTrace()}")
            }
        }
    }
}
