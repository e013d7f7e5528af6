/*
 * Lets an admin pick the kiosk language and start a fresh visitor session in it. Each language
 * button calls applyLanguage with a language code. That method sets up a new Matomo tracker with a
 * stored visitor id and resets analytics and visitor preferences. It then clears the tour history,
 * publishes and reinitialises the language, relaunches KioskActivity in a new task and closes the
 * admin screen.
 */
package com.zallanex.jmb.admin

import analytics.AnalyticsHelper
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zallanex.jmb.BaseFragment
import com.zallanex.jmb.databinding.FragmentAdminLanguageBinding
import com.zallanex.jmb.menu.optionsmenu.FontSize
import com.zallanex.jmb.menu.optionsmenu.MenuSettings
import com.zallanex.jmb.utils.SharedPreferencesUtil.Companion as SharedPreferencesUtil
import app.di2.LanguageReinitializer
import app.di2.LiveDataObserver
import app.di2.TourNavigator
import java.util.Timer
import java.util.UUID
import kiosk.KioskActivity
import org.koin.android.ext.android.inject
import org.matomo.sdk.QueryParams
import app.analytics.MatomoTracker
import app.analytics.TrackerHolder

/**
 * The inflater is a constructor parameter that defaults to the generated inflate, and
 * getBindingFactory hands it to BaseFragment, so another inflater can be supplied.
 */
public class AdminLanguageFragment(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAdminLanguageBinding =
        FragmentAdminLanguageBinding::inflate,
) : BaseFragment<FragmentAdminLanguageBinding>() {
    val languageViewModel: MenuSettings by inject()

    private val languageManager: LanguageReinitializer by inject()

    private val tourNavigator: TourNavigator by inject()

    override fun getBindingFactory(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentAdminLanguageBinding =
        bindingInflater

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observation is tied to viewLifecycleOwner, so it ends when the view is destroyed rather
        // than when the fragment is.
        languageViewModel.languageLiveData.observe(viewLifecycleOwner, LiveDataObserver(1, this))

        binding.activityButton3.setOnClickListener {
            applyLanguage("de")
        }

        binding.activityButton1.setOnClickListener {
            applyLanguage("en")
        }

        binding.activityButton4.setOnClickListener {
            applyLanguage("fr")
        }

        binding.activityButton5.setOnClickListener {
            applyLanguage("iw") // Hebrew
        }

        binding.activityButton6.setOnClickListener {
            applyLanguage("it")
        }

        binding.activityButton7.setOnClickListener {
            applyLanguage("ru")
        }

        binding.activityButton2.setOnClickListener {
            applyLanguage("es")
        }

        binding.activityImagebuttonLeft.setOnClickListener {
            applyLanguage("cn")
        }
    }

    /**
     * The tracker and user id are set up first so that the flavor and device events below go out
     * with them; the activity switch comes last, after every reset.
     */
    fun applyLanguage(language: String) {
        val context = requireContext()

        // init a new tracker
        val tracker = MatomoTracker()
        TrackerHolder.tracker = tracker
        val key = SharedPreferencesUtil.PreferenceKey.MATOMO_USER_ID
        // A new id is created only when none is stored, so the same visitor id is reused across
        // language changes; a blank stored value counts as missing.
        if (SharedPreferencesUtil.getString(key).isBlank()) {
            var userId = UUID.randomUUID().toString()
            // A UUID string has 36 characters, and removing its four dashes leaves 32 hex
            // characters, of which the first 16 are kept.
            userId = userId.replace("-", "").substring(0, 16)
            SharedPreferencesUtil.putString2(key, userId)
        }
        val user = SharedPreferencesUtil.getString(key)

        val matomoTracker = A7.e_2(
            "https://tracker.example/piwik/matomo.php",
            9,
            "Default Tracker",
        )
            .a(A7.b_2.e.a(context))

        matomoTracker.d(user)
        matomoTracker.i.c(QueryParams.USER_ID, user)
        val preferences = matomoTracker.a()
        // The same id is also written under tracker.userid in the preferences that
        // matomoTracker.a() returns.
        preferences
            .edit()
            .putString(
                "tracker.userid",
                user,
            )
            .apply()
        synchronized(matomoTracker.e) {
            matomoTracker.k = 0L
        }
        tracker.matomoTracker = matomoTracker
        R7.c_2.a.m(tracker.tag)
        R7.c_2.a.b(
            "init tracker for user id " + matomoTracker.i.a(QueryParams.VISITOR_ID),
        )

        val t = Timer()
        val time = System.currentTimeMillis()
        // TrackerHolder already holds the new tracker, since it was assigned above and given its
        // matomoTracker before this point.
        TrackerHolder.tracker.trackFlavor()
        TrackerHolder.tracker.trackDeviceDistribution()

        AnalyticsHelper.reset()

        SharedPreferencesUtil.putStringSet(
            SharedPreferencesUtil.PreferenceKey.LIKED_POIS,
            emptySet(),
        ) // empty the set of liked PoIs

        // Font size and screen reader are set back to their defaults along with the liked PoIs.
        SharedPreferencesUtil.putString2(
            SharedPreferencesUtil.PreferenceKey.FONTSIZE,
            FontSize.NORMAL.value,
        )

        SharedPreferencesUtil.putBoolean(
            SharedPreferencesUtil.PreferenceKey.SCREENREADER,
            false,
        )

        tourNavigator.history.clear()

        // The Hebrew button publishes "he" to the LiveData but passes "iw" unchanged to
        // reinitWithLanguage; every other code goes to both as is.
        languageViewModel.languageLiveData.value =
            if (language == "iw") "he" else language
        languageManager.reinitWithLanguage(language)

        R7.c_2.a.m("POWER:")
        R7.c_2.a.g("Navigate to Kiosk activity")
        val intent = Intent(requireContext(), KioskActivity::class.java)
        // NEW_TASK with CLEAR_TASK removes the existing task's activities, so Back cannot return
        // to the admin screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        (activity as AdminScreenActivity).finish()
    }
}
