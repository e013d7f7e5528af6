/*
 * Runs the device's admin console: on creation it shows the admin navigation graph with a drawer
 * of its pages, enables the device-admin and power receivers, forces download mode and asks for
 * Bluetooth permissions, and on every resume it asks the user to activate device admin until that
 * is granted. onStop2 is the reset path: it rebuilds the analytics tracker, removes almost all
 * preferences, sets the language to de and the font size to normal, calls putDeviceToSleep and
 * restarts LauncherActivity in a fresh task. onCreate takes that path at once when started with
 * the turnOffScreen extra, and the power receiver is unregistered on both stop and destroy.
 */
package com.zallanex.jmb.admin

import R7.c_2
import app.admin.AppDeviceAdminReceiver
import app.analytics.MatomoTracker
import app.analytics.TrackerHolder
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.core.app.ActivityCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.k_2
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.NavigationUiSaveStateControl
import com.google.android.material.navigation.NavigationView
import com.zallanex.jmb.LauncherActivity
import com.zallanex.jmb.R
import com.zallanex.jmb.download.DownloadMode
import com.zallanex.jmb.language.LangBaseActivity
import com.zallanex.jmb.menu.optionsmenu.FontSize
import com.zallanex.jmb.menu.optionsmenu.MenuSettings
import com.zallanex.jmb.utils.AppUtil
import com.zallanex.jmb.utils.LanguageUtils.Companion.AppLanguageCodes
import com.zallanex.jmb.utils.SharedPreferencesUtil.Companion as SharedPreferencesUtil
import com.zallanex.jmb.utils.SharedPreferencesUtil.Companion.PreferenceKey
import java.util.Timer
import java.util.UUID
import org.koin.android.ext.android.inject
import org.matomo.sdk.QueryParams
import analytics.AnalyticsHelper

class AdminScreenActivity : LangBaseActivity() {
    /**
     * Injected by Koin; onStop2 writes NORMAL into its font size LiveData.
     */
    private val optionsViewModel: MenuSettings by inject()

    lateinit var adminNavController: NavController
    /**
     * Set in onCreate and dereferenced with !! in onResume, so it must not be read before onCreate
     * has run.
     */
    var adminComponent: ComponentName? = null
    var devicePolicyManager: DevicePolicyManager? = null
    /**
     * Component of PowerConnectionReceiver, enabled in onCreate and unregistered in onStop and
     * onDestroy.
     */
    lateinit var powerConnectionReceiver: ComponentName

    lateinit var pm: PackageManager

    public override fun onDestroy() {
        val logger = c_2.a
        logger.m("POWER:")
        logger.g("Removing Power connected listener from admin screen - destroying activity")
        PowerConnectionReceiver.unregister(this)
        super.onDestroy()

    }

    public override fun onStop() {
        super.onStop()
        PowerConnectionReceiver.unregister(this)
    }

    override fun onStart2() {
        val logger = c_2.a
        logger.m("SYNCSERVER")
        logger.g("Power connection event in Admin fragment: DISCONNECTED")
    }

    override fun onStop2() {
        super.onStop2()
        val logger = c_2.a
        logger.m("SYNCSERVER")
        logger.g("  Power connection event in Admin fragment: CONNECTED")
        val tracker = MatomoTracker()
        TrackerHolder.tracker = tracker

        // check if userid for matomo already exists or generate the new one
        var userId: String?
        if (SharedPreferencesUtil.getString(PreferenceKey.MATOMO_USER_ID).isBlank()) {
            // A random UUID string has 36 characters including four hyphens; stripping them leaves
            // 32 hex digits, and the first 16 become the id.
            var shortId = UUID.randomUUID().toString().replace("-", "").substring(0, 16)
            SharedPreferencesUtil.putString2(PreferenceKey.MATOMO_USER_ID, shortId)
        }
        // Read back from preferences so a freshly generated id and one stored earlier reach the
        // tracker the same way.
        userId = SharedPreferencesUtil.getString(PreferenceKey.MATOMO_USER_ID)

        val config =
            A7.e_2("https://tracking.example/piwik/matomo.php", 9, "Default Tracker")
                .a(A7.b_2.e.a(applicationContext))

        config.d(userId)

        config.i.c(QueryParams.USER_ID, userId)
        config.a().edit().putString("tracker.userid", userId).apply()

        synchronized(config.e) {
            config.k = 0L
        }

        // This is the same object already placed in TrackerHolder, so the trackFlavor and
        // trackDeviceDistribution calls below go through this configuration.
        tracker.matomoTracker = config

        logger.m(tracker.tag)
        logger.b("init tracker for user id ${config.i.a(QueryParams.VISITOR_ID)}")
        Timer()
        val start = System.currentTimeMillis()

        TrackerHolder.tracker.trackFlavor()
        TrackerHolder.tracker.trackDeviceDistribution()

        AnalyticsHelper.reset()
        val context = com.zallanex.jmb.utils.SharedPreferencesUtil.context
        val sharedPrefs = context.getSharedPreferences("com.zallanex.lad.sharedprefs", MODE_PRIVATE)
        val editor = sharedPrefs.edit()
        val allKeys = sharedPrefs.all.keys.toList()
        // only the update bookkeeping entries survive, every other preference is removed
        val keysToKeep = setOf(
            PreferenceKey.LAST_SUCCESSFUL_UPDATE.toString(),
            PreferenceKey.LAST_DB_VERSION_AFTER_SUCCESSFUL_UPDATE.toString(),
            PreferenceKey.LATEST_SERVER.toString()
        )
        // A key survives when it contains any of the three names as a substring, so a longer key
        // with LATEST_SERVER inside it is kept too; every other key is removed in the single apply
        // below.
        allKeys.filterNot { key -> keysToKeep.any { key.contains(it) } }
            .forEach { editor.remove(it) }
        editor.apply()

        SharedPreferencesUtil.putString2(
            PreferenceKey.PREFERRED_LANGUAGE,
            AppLanguageCodes.de.toString()
        );

        optionsViewModel.fontSizeLiveData.value = FontSize.NORMAL

        putDeviceToSleep()
        (Intent(this, LauncherActivity::class.java)).apply {
            putExtra("mustGoToSleep", true)
            // CLEAR_TASK together with NEW_TASK empties the current task first, so
            // LauncherActivity becomes its root and this activity is not returned to; the
            // mustGoToSleep extra travels with it.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.screen_admin)
        AppUtil.hideSystemBars(window)

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Download mode is forced twice on every creation, once in MenuSettings and once as the
        // stored DOWNLOAD_MODE string.
        MenuSettings.setDownloadMode(DownloadMode.DOWNLOAD)
        SharedPreferencesUtil.putString2(PreferenceKey.DOWNLOAD_MODE, "DOWNLOAD")
        adminNavController = k_2.b(this, R.id.mainScreenNavHost)
        // The drawer's entries are the admin graph's pages; picking one opens it and closes the drawer.
        // No page's stack is saved or restored, so the info page's entry shows the info page itself.
        @OptIn(NavigationUiSaveStateControl::class)
        NavigationUI.setupWithNavController(findViewById<NavigationView>(R.id.adminDrawerMenu), adminNavController, false)

        // to make the admin active
        devicePolicyManager = applicationContext.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
        adminComponent = ComponentName(applicationContext, AppDeviceAdminReceiver::class.java)
        pm = applicationContext.packageManager
        // DONT_KILL_APP keeps the running process, and with it this activity, alive while the
        // component state changes.
        pm.setComponentEnabledSetting(
            adminComponent!!, PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )

        powerConnectionReceiver = ComponentName(applicationContext, PowerConnectionReceiver::class.java)

        val logger = c_2.a
        logger.m("POWER:")
        logger.g("Adding Power connected listener in AdminScreen - creating activity")
        pm.setComponentEnabledSetting(
            powerConnectionReceiver,
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )

        // Runs the whole onStop2 reset immediately, after both receivers are enabled; onCreate
        // still continues with the Bluetooth check afterwards.
        if (intent?.extras?.getBoolean("turnOffScreen", false) == true) {
            logger.m("POWER:")
            logger.g("Started Admin activity from kiosk activity. going to sleep immediately")
            onStop2()
        }

        if (ActivityCompat.checkSelfPermission(
                this,
                android.Manifest.permission.BLUETOOTH_CONNECT
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            logger.m("newVersion")
            logger.b("isBluetoothGranted : NO")
            // BLUETOOTH_SCAN and BLUETOOTH_CONNECT are runtime permissions only from API S, so
            // below that a missing grant is just logged; request code 101 tags the result.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        android.Manifest.permission.BLUETOOTH_SCAN,
                        android.Manifest.permission.BLUETOOTH_CONNECT
                    ), 101
                )
            }
        } else {
            logger.m("newVersion")
            logger.b("isBluetoothGranted : yes")
        }

    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so the system's add-device-admin screen reappears each time
        // this activity comes back to the front until the admin receiver is active; both !! throw
        // if onCreate has not set the fields.
        if (!devicePolicyManager!!.isAdminActive(adminComponent!!)) {
            Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN).apply {
                putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, adminComponent)
                putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION, "Visitor App")
                startActivity(this)
            }
        }
    }

    /** Opens the drawer with the console's pages. */
    fun openDrawer() {
        // START opens from the left in left-to-right layouts and from the right in right-to-left
        // ones.
        findViewById<DrawerLayout>(R.id.adminDrawer).openDrawer(GravityCompat.START)
    }

    companion object {

    }
}
