/*
 * Hosts a WebView map whose current floor and zone follow nearby iBeacons. Lifecycle callbacks
 * enable the BluetoothReceiver component and start or stop scanning, and each scan needs Bluetooth
 * on and fine-location permission granted. Beacon updates reach IBeaconUpdateListener, which ranks
 * them and compares them with the previous cycle. On a stable reading it records the key through
 * pushFloorHistory, sends it into the page with updateWebView and highlights the matching floor
 * button. Map data arrives through the presenter's state: once it is dataLoaded,
 * onRenderStateChanged sets up the WebView, loads the local page and applies the app language
 * locale, and the loading overlay stays shown while currentIndex is -1.
 */
package com.zallanex.jmb.mapv2

import app.admin.AdminClickListener
import app.admin.ScanCallback
import app.analytics.TrackerHolder.TrackerFacade as TrackerHolder
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import beacon.BeaconController
import beacon.BeaconListener
import com.kontakt.sdk.android.common.profile.IBeaconDevice
import com.zallanex.jmb.BaseFragment
import com.zallanex.jmb.MainActivity
import com.zallanex.jmb.R
import com.zallanex.jmb.RenderState
import com.zallanex.jmb.admin.BluetoothReceiver
import app.ui.binding.MapWebViewBinding as FragmentMapWebViewBinding
import com.zallanex.jmb.menu.optionsmenu.MenuSettings
import com.zallanex.jmb.poi.PoiBearerFragment
import com.zallanex.jmb.tourinfo.StationType
import com.zallanex.jmb.utils.LanguageUtils
import com.zallanex.jmb.utils.SharedPreferencesUtil.Companion as SharedPreferencesUtil
import com.zallanex.jmb.utils.SharedPreferencesUtil.Companion.PreferenceKey.DID_ASK_FOR_BLUETOOTH
import com.zallanex.jmb.utils.TriangleTouchUtil
import com.torrivio.ngcontentmanager.data.db.entities.NGStation
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.internal.operators.single.SingleObserveOn
import io.reactivex.rxjava3.internal.operators.single.SingleZipArray
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger2.AppLogger
import org.koin.android.ext.android.inject
import render.BeaconRankComparator
import app.render.ContentPresenter
import app.render.ErrorLogConsumer
import render.FloorClickListener
import app.render.MapJsBridge
import app.render.MapsLoadedConsumer
import app.render.PageFinishedClient
import app.rxadapter.MultiTypeAction
import app.rxschedulers.SchedulerRegistry
import app.scheduling.Schedulers as SchedulerProvider
import app.ui.search.DispatchingCallback
import app.state.LoadData
import app.state.ViewState
import app.di2.TourNavigator
import java.util.LinkedHashMap
import java.util.Locale
import java.util.Objects

/**
 * The binding factory is a constructor parameter so another inflater can be supplied;
 * getBindingFactory only returns it.
 */
class MapWebViewFragment(val bindingInflater: (LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) -> FragmentMapWebViewBinding = FragmentMapWebViewBinding::inflate) :
    BaseFragment<FragmentMapWebViewBinding>(), ScanCallback {
    override fun getBindingFactory(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentMapWebViewBinding = bindingInflater

    /**
     * Both are set in onCreateView and used by onResume and onDestroy to switch the
     * BluetoothReceiver component on and off; reading them before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pm: PackageManager
    private lateinit var bluetoothReceiver: ComponentName

    /**
     * onRequestPermissionsResult checks this code, so only the request made by
     * requestLocationPermissionAndScan leads to a new scan attempt.
     */
    private val locationPermissionRequestCode = 1337
    /**
     * onActivityResult checks this code: RESULT_OK leads to a scan attempt, and any other result
     * shows the loading overlay.
     */
    @JvmField val activityResultRequestCode = 42

    private val scanLogTag = "Scan"
    val scanManager by inject<BeaconController>()
    /**
     * Created in onViewCreated and released in onDestroy.
     */
    private var mediaPlayer: MediaPlayer? = null

    private val mapUrl = "file:///android_asset/map/index.html"

    /**
     * Maps floor keys (ug, eg, og1, og2) to their buttons and is filled in onViewCreated;
     * showFloor looks up the keys that getAreaTypeForBeaconId returns.
     */
    private var floorViewMap: Map<String, View> = emptyMap()
    /**
     * Remembers the highlighted button so highlightFloorButton can give it back the plain
     * background.
     */
    private var selectedFloorView: View? = null

    /**
     * updateWebView sends the floor and zone calls into the page only while this is true; the area
     * key and button highlight update either way.
     */
    @JvmField var isWebViewReady = false

    val tourNavigator by inject<TourNavigator>()

    // Viewmodel for the Map View
    val mapViewModel by inject<ContentPresenter>()

    val moshi by inject<Moshi>()

    // Viewmodel for the language Options Menu
    val optionsMenuViewModel by inject<MenuSettings>()

    // Keep track of beacon data
    private var previousBeacons: List<IBeaconDevice> = emptyList<IBeaconDevice>()

    companion object {
        const val DEFAULT_INDEX: Int = 0

        // Moves currentIndex into pendingIndex, adds it to activeKeys unless it is -1, then makes
        // currentKey current. Example: with currentIndex 250, a call with 251 sets pendingIndex to
        // 250, adds 250 to activeKeys and sets currentIndex to 251. A later call with -1 adds 251
        // and leaves currentIndex at -1, which keeps the overlay shown.
        fun pushFloorHistory(mapWebViewFragment: MapWebViewFragment, currentKey: Int) {
            mapWebViewFragment.mapViewModel.pendingIndex = mapWebViewFragment.mapViewModel.currentIndex
            if (mapWebViewFragment.mapViewModel.pendingIndex != -1) mapWebViewFragment.mapViewModel.activeKeys.add(mapWebViewFragment.mapViewModel.pendingIndex)
            mapWebViewFragment.mapViewModel.currentIndex = currentKey
        }

        // Shows poiFloorIndicator when the loading station's mapId maps in entries to a different
        // area type than the current key, and hides it when they match. Nothing changes if
        // currentStationLive or loadingLive holds null. Example: currentIndex 250 gives OG1's
        // type, so a station whose entry holds UG's type shows the indicator. Exceptions are
        // logged, not thrown.
        fun updatePoiFloorVisibility(browserFragment: MapWebViewFragment) {
            if (browserFragment.tourNavigator.currentStationLive.value != null) {

                try {
                    val value = browserFragment.tourNavigator.loadingLive.value as NGStation?
                    if (value != null) {
                        if (browserFragment.mapViewModel.entries[value.mapId] != getAreaTypeForBeaconId(
                                browserFragment.mapViewModel.currentIndex
                            )
                        ) {
                            if (browserFragment.binding.poiFloorIndicator.visibility == View.GONE) {
                                browserFragment.binding.poiFloorIndicator.visibility = View.VISIBLE
                            }
                        } else {
                            if (browserFragment.binding.poiFloorIndicator.visibility == View.VISIBLE) {
                                browserFragment.binding.poiFloorIndicator.visibility = View.GONE
                            }
                        }
                    }
                } catch (e: Exception) {
                    AppLogger.error("Error checking if POI is on next floor ${e.printStackTrace()}")
                }
            }
        }

        // Maps a key to an Areas type by range, and the ranges do not overlap. Example: 150 and
        // 905 both give EG's type and 350 gives OG2's. Keys 110, 200, 400 to 499, 600 to 899,
        // anything above 908 and -1 all give an empty string, which has no entry in floorViewMap.
        fun getAreaTypeForBeaconId(beaconId: Int): String {
            return when (beaconId) {
                in 201..299 -> Areas.OG1.type
                in 300..399 -> Areas.OG2.type
                in 111..199 -> Areas.EG.type
                in 500..599 -> Areas.UG.type
                in 900..908 -> Areas.EG.type
                else -> ""
            }
        }
    }

    /**
     * Handles only activityResultRequestCode; other request codes fall through to the base class
     * alone.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == activityResultRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                requestLocationPermissionAndScan()
            } else {
                showLoadingOverlay()
            }
        }
    }

    /**
     * Captures the package manager and receiver component before the base class inflates the view,
     * because onResume relies on both.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        pm = requireContext().packageManager
        bluetoothReceiver = ComponentName(requireContext(), BluetoothReceiver::class.java)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Disconnects the beacon controller and replaces the presenter's entries with an empty map, so
     * later lookups find nothing until the entries are filled again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        scanManager.disconnect()
        AppLogger.tag(scanLogTag)
        AppLogger.log("Disconnected Scanning")

        mapViewModel.entries = LinkedHashMap<Any?, Any?>()
        AppLogger.tag(scanLogTag)
        AppLogger.log("Emptied map lookup table")
    }

    /**
     * Removes this fragment from BluetoothReceiver.receivers, the list onResume adds it to, and
     * stops scanning only if a scan is running.
     */
    override fun onPause() {
        super.onPause()
        BluetoothReceiver.receivers.remove(this)
        val estimoteScanner = scanManager
        if (estimoteScanner.isScanning) {
            estimoteScanner.stopScanning()
        }
        AppLogger.tag(scanLogTag)
        AppLogger.log("Stopped Scanning")
    }

    /**
     * Scans again only when the first result is granted and the code matches. A denial or an empty
     * result array, which Android delivers when the request is interrupted, does nothing, so the
     * overlay keeps its state.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (grantResults.size != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (locationPermissionRequestCode == requestCode) {
                requestLocationPermissionAndScan()
            }
        }
    }

    /**
     * Enables the receiver component and registers this fragment, then scans if Bluetooth is on.
     * Otherwise it asks the user with a dialog at most once; a device with no Bluetooth adapter
     * also takes the dialog path.
     */
    override fun onResume() {
        super.onResume()
        AppLogger.log("Start listening to BT")
        pm.setComponentEnabledSetting(
            bluetoothReceiver,
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )
        BluetoothReceiver.receivers.add(this)

        AppLogger.tag(scanLogTag)
        AppLogger.log("Start Scanning")
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()

        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled) {
            requestLocationPermissionAndScan()
        } else {
            if (!SharedPreferencesUtil.getFlag(DID_ASK_FOR_BLUETOOTH)) {
                // The flag is stored before the dialog shows, so the dialog never appears again,
                // even if it is dismissed.
                SharedPreferencesUtil.putBoolean(DID_ASK_FOR_BLUETOOTH, true)
                val builder = AlertDialog.Builder(requireContext())
                builder.setTitle(R.string.title_bluetooth).setMessage(R.string.text_bluetooth)
                    .setPositiveButton(R.string.action_allow_bluetooth, AdminClickListener(this, 2))
                    .setIcon(R.drawable.errortriangle).create().show()
            }
        }
    }

    /**
     * Undoes onResume's registration, disables the receiver component and releases the media
     * player before calling super.
     */
    override fun onDestroy() {
        AppLogger.log("Stop listening to BT")
        BluetoothReceiver.receivers.remove(this)
        val packageManager = requireContext().packageManager
        packageManager.setComponentEnabledSetting(
            bluetoothReceiver,
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )
        if (mediaPlayer != null) {
            mediaPlayer!!.release()
            mediaPlayer = null
        }
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mediaPlayer = MediaPlayer.create(activity, R.raw.step)
        TrackerHolder.trackScreen("map")

        floorViewMap = mapOf(
            "ug" to binding.mapButtonUg,
            "eg" to binding.mapButtonEg,
            "og1" to binding.mapButtonOg1,
            "og2" to binding.mapButtonOg2
        )

        // The listener is set in a main-thread coroutine; updates from then on go through
        // IBeaconUpdateListener.
        lifecycleScope.launch(Dispatchers.Main) {
            AppLogger.tag(scanLogTag)
            AppLogger.log("Setting listener")
            scanManager.listener = IBeaconUpdateListener(this@MapWebViewFragment)
        }

        lifecycleScope.launch(Dispatchers.Main) {
            // Each emitted state goes to onRenderStateChanged while the view lifecycle lasts; the
            // cast assumes every value is a ViewState.
            mapViewModel.state.observe(viewLifecycleOwner) { onRenderStateChanged(it as ViewState) }
        }

        lifecycleScope.launch(Dispatchers.Main) {
            binding.apply {
                mapButtonOg2.setOnClickListener(FloorClickListener(this@MapWebViewFragment, 2))
                mapButtonOg1.setOnClickListener(FloorClickListener(this@MapWebViewFragment, 3))
                mapButtonEg.setOnClickListener(FloorClickListener(this@MapWebViewFragment, 4))
                mapButtonUg.setOnClickListener(FloorClickListener(this@MapWebViewFragment, 5))
            }
        }

        // state must hold a value here, otherwise the cast throws. If data is already loaded, it
        // renders without reloading.
        if ((mapViewModel.state.value as ViewState).renderState === RenderState.dataLoaded) {
            onRenderStateChanged(mapViewModel.state.value as ViewState)
        } else {
            // Dispatches LoadData, then zips the default-type stations with the maps on the
            // computation scheduler and observes on the provided scheduler. MapsLoadedConsumer
            // receives the pair and errors go to ErrorLogConsumer. The observer is added to the
            // presenter's disposables so it is disposed with them.
            lifecycleScope.launch(Dispatchers.Main) {
                mapViewModel.dispatch(LoadData.INSTANCE)
                val type = StationType.DEFAULT.type
                val contentManager = mapViewModel.contentManager
                val stationsForType = contentManager.getStationsForType(type, false)
                val maps = contentManager.maps
                // Fails with these messages before anything subscribes if the content manager
                // returned null.
                Objects.requireNonNull(stationsForType, "source1 is null")
                Objects.requireNonNull(maps, "source2 is null")
                val zipped = SingleZipArray(arrayOf(stationsForType, maps), MultiTypeAction(4))
                    .subscribeOn(SchedulerRegistry.computationSchedulerRef)
                val observed = SingleObserveOn(zipped, SchedulerProvider.getScheduler())
                val observer = ConsumerSingleObserver(MapsLoadedConsumer(mapViewModel), ErrorLogConsumer.instance)
                observed.subscribe(observer)
                mapViewModel.disposables.add(observer)
            }
        }

        // Posted to the main thread, so EG is highlighted after onViewCreated returns, until a
        // beacon key picks another floor.
        lifecycleScope.launch(Dispatchers.Main) {
            highlightFloorButton(binding.mapButtonEg)
        }

        binding.bottomLayout.footer.setOnClickListener(FloorClickListener(this, 0))
        binding.bottomLayout.header.setOnClickListener(FloorClickListener(this, 1))

        val triangleTouchUtil = TriangleTouchUtil()
        TriangleTouchUtil.attachTouchListener(triangleTouchUtil, binding.bottomLayout.body, binding.bottomLayout.footer)
    }

    /**
     * Logged as Bluetooth connected and followed by a scan attempt, which may first ask for
     * location permission.
     */
    override fun onComplete() {
        AppLogger.log("BT connected")
        requestLocationPermissionAndScan()
    }

    /**
     * Stops any running scan and sets currentIndex to -1, so the overlay stays shown until a later
     * beacon update sets a new key.
     */
    override fun onError() {
        AppLogger.log("BT disconnected")
        val estimoteScanner = scanManager
        if (estimoteScanner.isScanning) {
            estimoteScanner.stopScanning()
        }
        mapViewModel.currentIndex = -1
        showLoadingOverlay()
    }

    /**
     * Hides the bottom navigation only while tourNavigator.loading is set and the current
     * destination is poiBreadcrumbFragment; the navigation state is reset in every case.
     */
    fun handleBackPress() {
        val navController: NavController?
        if (tourNavigator.loading) {
            navController = (requireActivity() as MainActivity).navHostController
            if (navController != null) {
                val navDest = navController.currentDestination
                if (navDest != null && navDest.id == R.id.poiBreadcrumbFragment) {
                    (requireActivity() as MainActivity).hideBottomNavigation()
                }
            }
        }
        (requireActivity() as MainActivity).resetNavigationState()
    }

    /**
     * Looks up the string resource for the exact key. A key with no entry makes the non-null
     * assertion throw, and that case or a bad resource id returns an empty string, which then
     * shows as a blank floor name.
     */
    fun getFloorName(beaconID: Int): String {
        val resId: Int
        try {
            resId = mapViewModel.resourceIds[beaconID]!!
            val name = getString(resId)
            return name
        } catch (e: Exception) {
            return ""
        }
    }

    /**
     * The navigation reset is posted and runs after this method returns. The back stack is popped
     * right away when the first child of the nav host qualifies.
     */
    fun prepareOtherScreensAndSlideDown() {
        lifecycleScope.launch(Dispatchers.Main) {
            (requireActivity() as MainActivity).resetNavigationState()
        }
        val navHostFragment = requireActivity().supportFragmentManager.findFragmentById(R.id.navHostFragmentHomeScreen) as NavHostFragment
        val poiBearerFragment = navHostFragment.childFragmentManager.fragments[0]
        // Pops the back stack only when the first child of the nav host is a PoiBearerFragment
        // with isSingleOverlayPoi set.
        if (poiBearerFragment is PoiBearerFragment && poiBearerFragment.isSingleOverlayPoi) {
            val navHostController = (requireActivity() as MainActivity).navHostController
            if (navHostController != null) {
                navHostController.popBackStack()
            }
        }
    }

    /**
     * Acts only on dataLoaded and loadError; every other render state is ignored.
     */
    fun onRenderStateChanged(args: ViewState) {
        val renderState = args.renderState

        when (renderState) {
            RenderState.dataLoaded -> {
                AppLogger.log("Got stations and areaMaps, now render web view")

                // JavaScript must be enabled for the AppInterface bridge and the javascript: URLs.
                // PageFinishedClient receives the loaded stations together with this fragment.
                lifecycleScope.launch(Dispatchers.Main) {
                    val stations = args.stations
                    binding.webView.settings.javaScriptEnabled = true
                    binding.webView.settings.setSupportZoom(true)
                    binding.webView.settings.builtInZoomControls = true
                    binding.webView.settings.displayZoomControls = false
                    binding.webView.settings.useWideViewPort = true
                    binding.webView.addJavascriptInterface(
                        MapJsBridge(this@MapWebViewFragment),
                        "AppInterface"
                    )
                    binding.webView.webViewClient = PageFinishedClient(
                        this@MapWebViewFragment, stations, 0
                    )
                    binding.webView.loadUrl("javascript:toggleMode();")
                    // Loads the local map page after the WebView settings, bridge and client are
                    // in place.
                    binding.webView.loadUrl(mapUrl)
                }

                // The codes dl and dg are replaced with de's code before a Locale is built; every
                // other code is used as it is.
                var currentLocale =
                    optionsMenuViewModel.languageLiveData.value.toString()

                if (currentLocale == LanguageUtils.Companion.AppLanguageCodes.dl.toString() || currentLocale == LanguageUtils.Companion.AppLanguageCodes.dg.toString()) {
                    currentLocale = LanguageUtils.Companion.AppLanguageCodes.de.toString()
                }

                val locale: Locale =
                    Locale(currentLocale)
                val resources = requireContext().resources
                val config: Configuration = resources.configuration
                // Sets the default locale and updates the resource configuration, so later
                // getString calls such as getFloorName return text in that language.
                Locale.setDefault(locale)
                config.setLocale(locale)
                config.setLayoutDirection(locale)
                requireContext().resources.updateConfiguration(config, resources.displayMetrics)

                // The overlay is hidden only once a beacon key is known.
                if (mapViewModel.currentIndex != -1) hideLoadingOverlay()
            }
            RenderState.loadError -> AppLogger.log("Error loading stations for map")
            else -> {}
        }
    }

    /**
     * Loads fresh drawables on each call. The previously selected button gets the green shape and
     * the target gets the blue one, so highlighting the same button twice still leaves it blue.
     */
    private fun highlightFloorButton(targetFloor: View) {
        val shape = requireContext().getDrawable(R.drawable.shape_rectangle_rounded_blue)
        val unhighlightedShape = requireContext().getDrawable(R.drawable.shape_rectangle_rounded_green)

        if (selectedFloorView != null) {
            selectedFloorView!!.background = unhighlightedShape
        }

        targetFloor.background = shape
        selectedFloorView = targetFloor
    }

    /**
     * Both overlay methods return early when the overlay already has the wanted visibility.
     */
    fun showLoadingOverlay() {
        if (binding.loadingOverlay.visibility == View.VISIBLE) {
            return
        }

        binding.loadingOverlay.visibility = View.VISIBLE
    }

    fun hideLoadingOverlay() {
        if (binding.loadingOverlay.visibility == View.GONE) {
            return
        }
        binding.loadingOverlay.visibility = View.GONE
    }

    /**
     * With permission granted it starts a scan through a DispatchingCallback. Otherwise it
     * requests permission, and a granted answer reaches onRequestPermissionsResult, which calls
     * this method again.
     */
    fun requestLocationPermissionAndScan() {
        if (ActivityCompat.checkSelfPermission(requireContext(), "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            scanManager.startScan(DispatchingCallback(15, this))
        } else {
            requestPermissions(arrayOf("android.permission.ACCESS_FINE_LOCATION"), locationPermissionRequestCode)
        }
    }

    /**
     * An unknown key, including the empty string, makes the non-null assertion throw; the error is
     * logged and the highlight stays unchanged.
     */
    fun showFloor(floorName: String) {
        try {
            val floorButton = floorViewMap[floorName]!!
            highlightFloorButton(floorButton)
        } catch (e: Exception) {
            AppLogger.error("ERROR SHOWING FLOOR!: ${e.printStackTrace()}")
        }
    }

    /**
     * Switches floors only after two consecutive updates agree, so a single noisy reading does not
     * move the map.
     */
    class IBeaconUpdateListener(private val fragment: MapWebViewFragment) : BeaconListener {
        override fun onIBeaconsUpdated(beacons: List<IBeaconDevice?>) {
            // Each update starts its own coroutine and waits 500 ms, so overlapping updates all
            // run, in the order their delays end.
            fragment.lifecycleScope.launch {
                delay(500)
                AppLogger.tag(fragment.scanLogTag)
                AppLogger.log("on IBeacons updated called")
                if (beacons.isNotEmpty()) {
                    val nonNullableBeacons = beacons.filterNotNull()
                    // Null entries are dropped and the rest are ranked by BeaconRankComparator,
                    // best first.
                    val newBeacons = nonNullableBeacons.sortedWith(BeaconRankComparator())

                    // The first non-empty update only fills previousBeacons; a floor change needs
                    // a second update to compare against.
                    if (fragment.previousBeacons.isNotEmpty() && newBeacons.isNotEmpty()) {
                        try {
                            // Test if we're still in the garden
                            if (newBeacons[0].major >= 900 && fragment.previousBeacons[0].major == newBeacons[0].major) {
                                // If the previous beacon belongs to the same region as the current top-most, assume the user should see that same beacon.
                                AppLogger.tag("onIBeaconsUpdated")
                                AppLogger.log("Topmost id was >" + 900.toString() + " in two cycles. You are in the garden.")
                                // Example: a previous top major of 903 and a new top major of 903
                                // give key 903, which getAreaTypeForBeaconId maps to EG's type.
                                val currentKey = newBeacons[0].major
                                MapWebViewFragment.pushFloorHistory(fragment, currentKey)
                                fragment.updateWebView(currentKey)
                                MapWebViewFragment.updatePoiFloorVisibility(fragment)
                                fragment.binding.floorNameText.text = fragment.getFloorName(newBeacons[0].major)
                                if (fragment.mapViewModel.currentIndex != -1) fragment.hideLoadingOverlay()
                            } else if (fragment.previousBeacons.size >= 2 && newBeacons.size >= 2 &&
                                newBeacons[0].major == newBeacons[1].major &&
                                fragment.previousBeacons[0].major == newBeacons[0].major &&
                                fragment.previousBeacons[1].major == newBeacons[1].major
                            ) {
                                // If the top 2 known majors are the same as the top 2 previous majors, assume the user should still see the topmost map (which would be the room)

                                AppLogger.tag("onIBeaconsUpdated")
                                AppLogger.log("Same major ids on two topmost beacons for two cycles. We are in room " + newBeacons[1].major)
                                // Example: previous majors 212, 212 and new majors 212, 212 give
                                // key 212 and OG1's type. A previous list of 212, 305 changes
                                // nothing.
                                val currentKey = newBeacons[0].major
                                MapWebViewFragment.pushFloorHistory(fragment, currentKey)
                                fragment.updateWebView(currentKey)
                                MapWebViewFragment.updatePoiFloorVisibility(fragment)
                                fragment.binding.floorNameText.text = fragment.getFloorName(newBeacons[0].major)
                                if (fragment.mapViewModel.currentIndex != -1) fragment.hideLoadingOverlay()
                            }
                        } catch (e: Exception) {
                            // An exception here is only logged, and previousBeacons is still
                            // replaced below.
                            AppLogger.log("Error rendering beacon debug: ${e.printStackTrace()}")
                        }
                    }
                    // The new list is stored even when neither branch matched.
                    fragment.previousBeacons = newBeacons
                }
                if (beacons.isEmpty()) {
                    // An empty update records the current key in history and sets currentIndex to
                    // -1, but keeps previousBeacons.
                    MapWebViewFragment.pushFloorHistory(fragment, -1)
                }

                // After each update the overlay follows currentIndex: hidden for a known key,
                // shown for -1.
                if (fragment.mapViewModel.currentIndex != -1) fragment.hideLoadingOverlay()
                else fragment.showLoadingOverlay()
            }
        }
    }

    /**
     * Runs in its own main-thread scope, not lifecycleScope. It passes the key to the page
     * functions as a quoted string, stores the area key in lastKey and highlights that floor. A
     * key outside every range gives an empty string, so showFloor logs an error.
     */
    fun updateWebView(currentKey: Int) {
        CoroutineScope(Dispatchers.Main).launch {
            if (isWebViewReady) {
                binding.webView.loadUrl("javascript:updateCurrentFloor('$currentKey');")

                binding.webView.loadUrl("javascript:updateCurrentZone('$currentKey');")
            }
            mapViewModel.lastKey = getAreaTypeForBeaconId(currentKey)
            showFloor(mapViewModel.lastKey!!)
        }
    }
}
