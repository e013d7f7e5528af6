/*
 * Shows an admin status screen with the app version, DB build number, device UID, Wi‑Fi SSID and
 * IP, and free internal storage, plus three colour indicators and touch and click hooks for
 * volume, brightness and admin actions. onViewCreated fills the lateinit services, component names
 * and colour drawables that onStart, onResume and onStop read, so it must run before them. onStart
 * enables the Wi‑Fi and Bluetooth receiver components, registers this fragment with their static
 * hooks and posts an ActionTask; onStop undoes each of these. Indicator colours are set in
 * onResume, and the middle one also through the ScanCallback methods.
 */
package com.zallanex.jmb.admin

import android.bluetooth.BluetoothAdapter
import android.content.ComponentName
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.hardware.display.DisplayManager
import android.media.AudioManager
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.StatFs
import android.provider.Settings
import android.text.format.Formatter
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.admin.AdminInfoClickListener
import app.admin.AdminInfoTouchListener
import app.admin.ScanCallback
import app.admin.ContentSyncViewModel
import logging.Logger2.AppLogger
import app.media.ActionTask
import com.zallanex.jmb.BaseFragment
import com.zallanex.jmb.R
import app.ui.binding.AdminInfoBinding as FragmentAdminInfoBinding
import com.zallanex.jmb.menu.optionsmenu.MenuSettings
import com.zallanex.jmb.utils.AppUtil
import com.zallanex.jmb.utils.SharedPreferencesUtil.Companion as SharedPreferencesUtil
import com.torrivio.ngcontentmanager.utils.NetworkUtils
import java.io.File
import java.util.Locale
import java.util.UUID
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The inflater is a constructor parameter that defaults to the generated binding's inflate;
 * getBindingFactory returns it unchanged.
 */
class AdminInfoFragment(
    private val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> FragmentAdminInfoBinding = FragmentAdminInfoBinding::inflate
) : BaseFragment<FragmentAdminInfoBinding>(), ScanCallback {

    /**
     * Listener indexes are built as offsets from this base: the click listeners get 0 to 4, and
     * the touch listeners get 0 for brightness and 1 for volume.
     */
    companion object {
        const val DEFAULT_INDEX = 0

    }

    /**
     * The Koin activityViewModel is scoped to the hosting activity, so this fragment shares the
     * instance and its contentManager with the activity.
     */
    private val contentSyncViewModel: ContentSyncViewModel by activityViewModel()
    private val menuSettings: MenuSettings by inject()

    /**
     * These are assigned in onViewCreated. Reading one in onStart, onResume or onStop before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var pm: PackageManager
    private lateinit var wifiManager: WifiManager
    private lateinit var wifiReceiver: ComponentName
    private lateinit var bluetoothReceiver: ComponentName

    /**
     * Created in onStart and cleared in onStop, so onStop relies on onStart having run first.
     */
    lateinit var handler: Handler
    lateinit var runnable: ActionTask

    lateinit var audioManager: AudioManager
    lateinit var green: ColorDrawable
    lateinit var yellow: ColorDrawable
    lateinit var red: ColorDrawable

    override fun getBindingFactory() = bindingInflater

    override fun onResume() {
        super.onResume()

        // A null package info or a null versionName both leave the text empty.
        binding.b.text = if (AppUtil.Helpers.getPackageInfo() != null) {
            AppUtil.Helpers.getPackageInfo()!!.versionName ?: ""
        } else {
            ""
        }
        // network indicator: green on the expected wifi, yellow on any other network, red when offline
        if (NetworkUtils.isConnected(requireContext())) {
            // WifiInfo returns a UTF‑8 SSID wrapped in double quotes, so the literal includes the
            // quote characters.
            if (wifiManager.connectionInfo != null && wifiManager.connectionInfo.ssid == "\"EXHIBIT\"") {
                setBottomIndicatorColor(green)
            } else {
                setBottomIndicatorColor(yellow)
            }
        } else {
            setBottomIndicatorColor(red)
        }

        // getDefaultAdapter returns null on hardware without Bluetooth, and that case falls to red
        // just like a disabled adapter.
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled) {
            setMiddleIndicatorColor(green)
        } else {
            setMiddleIndicatorColor(red)
        }

        // check the wifi ssid
        binding.o.text = wifiManager.connectionInfo.ssid

        // Check the storage memory
        val internalStorage = Environment.getDataDirectory()
        val internalStatFs = StatFs(internalStorage.path)
        val bytesAvailable = internalStatFs.availableBytes
        // Example: 5,368,709,120 available bytes divided by 1,073,741,824 gives 5.0.
        val spaceAvailableGb = bytesAvailable.toDouble() / (1024 * 1024 * 1024)
        // Because the default locale is used, some locales show a comma as the separator, for
        // example "5,0 GB".
        val formattedSpaceAvailableGb = String.format(Locale.getDefault(), "%.1f", spaceAvailableGb)
        binding.k.text = "$formattedSpaceAvailableGb GB"
        // end of disk storage check

        // start of audio volume
        binding.n.max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        // The progress is read from the same STREAM_MUSIC stream as the max, so it always stays
        // within range.
        binding.n.progress =
            audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        binding.n.setOnTouchListener(AdminInfoTouchListener(this, DEFAULT_INDEX + 1))
        // end of audio volume

        // start of screen brightness
        val maxBrightness = 255
        Settings.System.getInt(
            requireContext().contentResolver,
            Settings.System.SCREEN_BRIGHTNESS,
            -1
        )

        binding.m.max = maxBrightness
        // The system brightness setting ranges from 0 to 255, which matches the max. A missing
        // setting reads as 0.
        binding.m.progress = Settings.System.getInt(
            requireContext().contentResolver,
            Settings.System.SCREEN_BRIGHTNESS, 0
        )

        binding.m.setOnTouchListener(AdminInfoTouchListener(this, DEFAULT_INDEX))
        // end of brightness
    }

    override fun onStart() {
        super.onStart()
        // read the last DB version saved after a successful update
        val savedIdRetreivedFromDBAfterSuccessfulUpdate = SharedPreferencesUtil.getString(
            SharedPreferencesUtil.PreferenceKey.LAST_DB_VERSION_AFTER_SUCCESSFUL_UPDATE
        )

        // The build number is converted with toString, and a blank result shows the n/a string
        // resource instead.
        if (contentSyncViewModel.contentManager.getBuildNumberFromDb().toString().isNullOrBlank()) {
            binding.i.text = getString(R.string.db_version_n_a)
        } else {
            binding.i.text = contentSyncViewModel.contentManager.getBuildNumberFromDb().toString()
        }

        // DONT_KILL_APP lets the enable state change without the process being killed.
        pm.setComponentEnabledSetting(
            wifiReceiver,
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )

        pm.setComponentEnabledSetting(
            bluetoothReceiver,
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )

        // setup a receiver for the wifi manager
        WifiReceiver.adminInfoFragment = this

        // setup a receiver for the bluetooth manager
        BluetoothReceiver.receivers.add(this)

        // The no-argument Handler binds to the looper of the calling thread, here the main thread.
        handler = Handler()
        runnable = ActionTask(12, this)

        // post queues the task to run on a later loop pass instead of running it inline.
        handler.post(runnable)

        // The UID and IP are written only while connected. When offline, both fields keep whatever
        // text they had before.
        if (NetworkUtils.isConnected(requireContext())) {

            // Check if the device has a registered UID
            val savedId = SharedPreferencesUtil.getString(SharedPreferencesUtil.PreferenceKey.DEVICE_UID)
            // Once an ID is stored, every later start reuses it, so the UID stays stable across
            // launches.
            if (savedId.isNullOrBlank()) {
                // Generate a new UUID if no saved ID is found
                val newGeneratedId = UUID.randomUUID().toString()
                SharedPreferencesUtil.putString2(
                    SharedPreferencesUtil.PreferenceKey.DEVICE_UID,
                    newGeneratedId
                )
                binding.j.text = newGeneratedId
            } else {
                binding.j.text = savedId
            }

            binding.l.apply {
                val wifiManager = AppUtil.context.getSystemService(
                    Context.WIFI_SERVICE
                ) as WifiManager

                val wifiInfo = wifiManager.connectionInfo

                val ipAddress = wifiInfo.ipAddress

                val formattedIpAddress = Formatter.formatIpAddress(ipAddress)
                binding.l.text = formattedIpAddress
            }
        }

        // Each button gets its own listener instance, told apart by index.
        binding.h.setOnClickListener(AdminInfoClickListener(this, DEFAULT_INDEX))
        binding.f.setOnClickListener(AdminInfoClickListener(this, DEFAULT_INDEX + 1))
        binding.g.setOnClickListener(AdminInfoClickListener(this, DEFAULT_INDEX + 2))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        pm = requireContext().packageManager
        wifiManager = requireContext().getSystemService(Context.WIFI_SERVICE) as WifiManager
        wifiReceiver = ComponentName(requireContext(), WifiReceiver::class.java)

        audioManager = requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val displayManager =
            requireContext().getSystemService(Context.DISPLAY_SERVICE) as DisplayManager

        bluetoothReceiver =
            ComponentName(requireContext(), BluetoothReceiver::class.java)

        green = ColorDrawable(requireContext().getColor(R.color.green))
        yellow = ColorDrawable(requireContext().getColor(R.color.yellow))
        red = ColorDrawable(requireContext().getColor(R.color.red))

        // flag kiosk mode as enabled
        SharedPreferencesUtil.putBoolean(
            SharedPreferencesUtil.PreferenceKey.KIOSK_MODE,
            true
        )

        // Hiding the system bars needs the activity's window, so the view must already be attached
        // to an activity.
        val window = requireActivity().window
        AppUtil.Helpers.hideSystemBars(window)

        binding.r.setOnClickListener(AdminInfoClickListener(this, DEFAULT_INDEX + 3))
        binding.q.setOnClickListener(AdminInfoClickListener(this, DEFAULT_INDEX + 4))
    }

    /**
     * Teardown runs in reverse of onStart: the static hooks are cleared, the components are
     * disabled and the task is removed, with super called last.
     */
    override fun onStop() {
        AppLogger.log("AdminInfoFragment onStop")
        AppLogger.debug("LISTENERS: REMOVING LISTENER")
        WifiReceiver.adminInfoFragment = null

        BluetoothReceiver.receivers.remove(this)

        // Disabling the components again stops their broadcasts from being delivered while the
        // screen is not visible.
        pm.setComponentEnabledSetting(
            wifiReceiver,
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )

        pm.setComponentEnabledSetting(
            bluetoothReceiver,
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )

        // This removes only pending posts of this runnable instance, which is the one created in
        // the matching onStart.
        handler.removeCallbacks(runnable)

        super.onStop()
    }

    /**
     * Scan completion and failure reuse the middle indicator, the same one that onResume sets from
     * the Bluetooth adapter state.
     */
    override fun onComplete() {
        setMiddleIndicatorColor(green)
    }

    override fun onError() {
        setMiddleIndicatorColor(red)
    }

    /**
     * The drawable instances created in onViewCreated are shared between indicators, and each
     * setter simply replaces its view's background.
     */
    fun setTopIndicatorColor(color: ColorDrawable) {
        binding.c.background = color
    }

    fun setMiddleIndicatorColor(color: ColorDrawable) {
        binding.e.background = color
    }

    fun setBottomIndicatorColor(color: ColorDrawable) {
        binding.p.background = color
    }
}
