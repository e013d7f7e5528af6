/*
 * Shows the launch screen, sets up language and night mode, then chooses how to leave based on the
 * download mode. onCreate builds the layout by hand, stores the preferred language, sets night
 * mode and posts SplashAnimationTask on the main-thread splashHandler. In DOWNLOAD mode with the
 * downloadDataAndDatabase extra it adds a DownloadFragment and stops there. In DOWNLOAD mode
 * without that extra it calls navigateToMain at once. In any other mode it starts the database
 * download as an Rx chain held in compositeDisposable. navigateToMain and onDestroy both cancel
 * the pending splash task and dispose that chain, so whichever runs first stops the work.
 */
package com.zallanex.jmb

import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.search.DispatchingCallback
import com.zallanex.jmb.autoupdate.ActivityNoConnection
import com.zallanex.jmb.download.DownloadFragment
import com.zallanex.jmb.download.DownloadMode
import com.zallanex.jmb.language.LangBaseActivity
import com.zallanex.jmb.menu.optionsmenu.MenuSettings
import com.zallanex.jmb.utils.LanguageUtils
import com.zallanex.jmb.utils.SharedPreferencesUtil
import com.torrivio.ngcontentmanager.NGContentManager
import com.torrivio.ngcontentmanager.data.db.NGDatabase
import com.torrivio.ngcontentmanager.utils.NetworkUtils
import androidx.appcompat.app.AppCompatDelegate
import app.ui.binding.ConfigurableRootBinding
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.lazy.LazyFactory
import app.di2.DownloadLogger
import app.di2.LanguageReinitializer
import app.di2.SplashAnimationTask
import logging.Logger2 as Logger
import nightmode.UiModeHelper
import org.koin.android.ext.android.inject
import app.rxschedulers.SchedulerRegistry
import app.scheduling.Schedulers
import theme.ThemeHelper
import androidx.viewbinding.ViewBindings

class LauncherActivity : LangBaseActivity() {

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    /**
     * Leaves the launcher for MainActivity. Removing the splash task first keeps it from firing
     * after this point. Disposing compositeDisposable stops a database download still in progress;
     * a failure there is only logged, so navigation still happens. The mustGoToSleep extra is
     * copied from the launching intent and defaults to false.
     */
    fun navigateToMain() {
        splashHandler.removeCallbacks(autoFinishRunnable)
        try {
            compositeDisposable.dispose()
        } catch (e: Exception) {
            val logger = Logger.AppLogger
            logger.tag(LauncherActivity::class.java.name)
            logger.log("Unable to dispose compositeDisposable, error: $e")
        }
        val intent = Intent(this@LauncherActivity, MainActivity::class.java)
        intent.putExtra("mustGoToSleep", getIntent().getBooleanExtra("mustGoToSleep", false))
        // If a MainActivity is already in the task, the activities above it are closed instead of
        // a new copy being stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        // Streaming needs the network: without one the no-connection screen shows over the main screen.
        if (MenuSettings.getDownloadMode() != DownloadMode.DOWNLOAD && !NetworkUtils.isConnected(this)) startActivity(Intent(this, ActivityNoConnection::class.java))
        // Finishing removes the launcher, so Back from the main screen does not return to it.
        finish()
    }

    lateinit var binding: ConfigurableRootBinding

    private val appInfoPublic: LanguageReinitializer by inject()
    private val settingsManager: MenuSettings by inject()

    /**
     * Holds the database download subscription. Once disposed, any Disposable added later is
     * disposed at once, and the second dispose in onDestroy does nothing.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Bound to the main looper, so posted tasks run on the UI thread, and only after onCreate has
     * returned.
     */
    @JvmField val splashHandler = Handler(Looper.getMainLooper())
    private val autoFinishRunnable = SplashAnimationTask(this)
    /**
     * Set from the downloadDataAndDatabase extra. When true, it selects the download-only fragment
     * path, but only if the mode is DOWNLOAD.
     */
    private var shouldDownloadData: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val logger = Logger.AppLogger
        logger.tag("LauncherActivity")
        logger.log("Launcher Activity Started")

        // The layout is inflated without a parent and its children are looked up by ID. Any
        // missing view throws with its resource name, and the root must be a ConstraintLayout or
        // the cast fails.
        val rootView = layoutInflater.inflate(R.layout.activity_launcher, null, false)
        val fragmentContainer: FrameLayout? = ViewBindings.findChildViewById(rootView, R.id.launcherFragmentContainerView)
        if (fragmentContainer == null) {
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.launcherFragmentContainerView))
        }
        val firstSplashImage: ImageView = ViewBindings.findChildViewById(rootView, R.id.splashImageFirst)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.splashImageFirst))
        val secondSplashImage: ImageView = ViewBindings.findChildViewById(rootView, R.id.splashImageSecond)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.splashImageSecond))
        val rootLayout = rootView as ConstraintLayout
        binding = ConfigurableRootBinding(rootLayout, firstSplashImage, secondSplashImage, 0)
        setContentView(rootLayout)

        // Keeps the screen awake while the splash or the download is showing.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Sets the shared-preferences context only when none is set, using the application
        // context. This must happen before getFlag is read below.
        if (SharedPreferencesUtil.context == null) {
            SharedPreferencesUtil.context = applicationContext
        }

        getIntent().getBooleanExtra("restartedAfterLanguageChange", false)
        shouldDownloadData = getIntent().getBooleanExtra("downloadDataAndDatabase", false)

        // The preferred language is stored in settingsManager and used to reinitialise
        // appInfoPublic before the theme is chosen from it.
        val preferredLanguage = LanguageUtils.Companion.getPreferredLanguage(applicationContext)
        settingsManager.languageLiveData.i(preferredLanguage)

        appInfoPublic.reinitWithLanguage(preferredLanguage)

        val languageLiveData = settingsManager.languageLiveData
        // Night mode is chosen only when the language LiveData holds a value; otherwise the
        // current mode is kept.
        if (languageLiveData.value != null) {
            ThemeHelper()
            val language: String = languageLiveData.value!!
            val context = settingsManager.context
            // True unless the system reports that night mode is off
            val isSystemDark = (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_NO
            val isDarkTheme = SharedPreferencesUtil.Companion.getFlag(SharedPreferencesUtil.Companion.PreferenceKey.IS_DARK_THEME)
            // Three cases. The dl language forces night mode. A light-theme preference follows the
            // system. A dark preference forces night mode only when the system is not dark.
            // Example: with a dark preference and uiMode night NO, isSystemDark is false, the two
            // values differ, and night mode is set to yes; if the system is already dark, nothing
            // changes.
            if (language == LanguageUtils.Companion.AppLanguageCodes.dl.toString()) {
                // This language is always shown in night mode
                if (!isSystemDark) {
                    // From Android 12 (S) the mode is set through UiModeManager; older versions
                    // change AppCompatDelegate's default night mode.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
                        UiModeHelper.setNightModeYes(uiModeManager)
                    } else {
                        // 2 = night mode on
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                    }
                }
            } else if (!isDarkTheme) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
                    UiModeHelper.setNightModeAuto(uiModeManager)
                } else {
                    // -1 = follow the system
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                }
            } else if (isDarkTheme != isSystemDark) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
                    UiModeHelper.setNightModeYes(uiModeManager)
                } else {
                    // 2 = night mode on
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                }
            }
        }

        logger.tag("newVersion")
        logger.log("BEFORE startTheTwoSplashesInALoop")

        // The splash task is posted before a path is chosen, so it stays pending on every path
        // until navigateToMain or onDestroy removes it.
        splashHandler.post(autoFinishRunnable)

        // Download-only restart: the fragment gets onlyDownloadAllContent=true, and onCreate
        // returns here without starting the database download or navigating.
        if(shouldDownloadData && MenuSettings.getDownloadMode() == DownloadMode.DOWNLOAD) {
            logger.tag("newVersion")
            logger.log("restartedForonlyDownloadContentInDownloadFragment")
            val fragmentManager = supportFragmentManager
            val transaction = fragmentManager.beginTransaction()

            val downloadFragment = DownloadFragment()
            val bundle = Bundle()
            bundle.putBoolean("onlyDownloadAllContent", true)
            downloadFragment.arguments = bundle

            transaction.add(R.id.launcherFragmentContainerView, downloadFragment)
            transaction.commit()
            return
        }

        // Any mode other than DOWNLOAD fetches the database now. The existence check is only
        // logged and does not change the call.
        if(MenuSettings.getDownloadMode() != DownloadMode.DOWNLOAD) {
            logger.tag("newVersion")
            logger.log("settingsManager.downloadMode != DownloadMode.DOWNLOAD")
            logger.tag("RESTART LANGUAGE")
            logger.log("DL DB, Force update due to language change: false")
            logger.tag("newVersion")
            logger.log("downloadOrUpdateDatabase")
            if (NGDatabase.exists(applicationContext)) {
                logger.log("database Already exists")
            } else {
                logger.log("database doesn't exist")
            }

            // The download runs on the computation scheduler, and its results are delivered on
            // Schedulers.getScheduler(). Adding the subscription to compositeDisposable lets
            // leaving the screen cancel it. DispatchingCallback receives this activity and runs
            // after the stream ends, on success or on error.
            compositeDisposable.add(
                NGContentManager.instance().downloadDatabase(false)
                    .subscribeOn(SchedulerRegistry.computationSchedulerRef)
                    .observeOn(Schedulers.getScheduler())
                    .doOnSubscribe(LazyFactory(5))
                    .doOnError(DownloadLogger.ERROR_LOGGER)
                    .doOnNext(DownloadLogger.COMPLETE_LOGGER)
                    .doAfterTerminate(DispatchingCallback(4, this))
                    .subscribe(DownloadLogger.INTEGER_CHECKER, DownloadLogger.THROWABLE_CHECKER)
            )
        }
        else{
            // DOWNLOAD mode without the download extra needs no fetch here, so the launcher moves
            // on immediately.
            navigateToMain()
        }
    }

    /**
     * Removing the pending splash task keeps it from running against a destroyed activity, and
     * disposing stops an unfinished download.
     */
    override fun onDestroy() {
        splashHandler.removeCallbacks(autoFinishRunnable)
        compositeDisposable.dispose()
        super.onDestroy()
    }
}
