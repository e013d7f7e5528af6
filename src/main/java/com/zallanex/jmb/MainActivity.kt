package com.zallanex.jmb

import android.Manifest
import android.app.UiModeManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import app.di2.LanguageReinitializer
import app.di2.LiveDataObserver
import app.di2.NavButtonClickListener
import app.di2.NavDestinationListener
import app.di2.TourNavigator
import app.media.ActionTask
import app.ui.binding.MultiLayoutBinding
import app.ui.search.DispatchingCallback
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zallanex.jmb.language.LangBaseActivity
import com.zallanex.jmb.menu.optionsmenu.MenuSettings
import com.zallanex.jmb.poi.audioplayer.AudioPlayerManager
import com.zallanex.jmb.tour.TourStationObserver
import com.zallanex.jmb.utils.SharedPreferencesUtil.Companion as SharedPreferencesUtil
import com.zallanex.jmb.utils.SharedPreferencesUtil.Companion.PreferenceKey
import nightmode.UiModeHelper
import org.koin.android.ext.android.inject
import androidx.viewbinding.ViewBindings

/**
 * The main shell: back button, burger button, bottom navigation and the nav host that shows the
 * screens.
 */
class MainActivity : LangBaseActivity() {

    companion object {
        const val DEFAULT_FLAG: Int = 0
    }

    /** Restricted (kiosk) mode keeps the bottom tabs locked until they are unlocked. */
    class Settings(@JvmField val restricted: Boolean)

    lateinit var binding: MultiLayoutBinding

    @JvmField var navHostController: NavController? = null
    @JvmField var burgerIcon: AnimatedVectorDrawableCompat? = null
    @JvmField var closeIcon: AnimatedVectorDrawableCompat? = null
    @JvmField val audioPlayerLazy: Lazy<AudioPlayerManager> = inject()
    @JvmField var isFirstStart: Boolean = false
    @JvmField var homeDestinationId: Int = R.id.menuFragment
    @JvmField var startDestinationId: Int = R.id.menuFragment
    // No tab is selected on the start destination.
    @JvmField var startItemId: Int = 0
    @JvmField var selectedItemId: Int = startItemId
    @JvmField var fragmentsAccessible: Boolean = true
    @JvmField var unlockDestinationId: Int = 0
    @JvmField var currentDestinationId: Int = startDestinationId

    val optionsMenu: MenuSettings by inject()
    val languageReinitializer: LanguageReinitializer by inject()
    val tourNavigator: TourNavigator by inject()

    private var unlocked = false
    private val setupHandler = Handler(Looper.getMainLooper())

    val burgerButton: ImageButton
        get() = binding.body as ImageButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rootView = layoutInflater.inflate(R.layout.main_activity, null, false)
        val backButton: ImageButton = ViewBindings.findChildViewById(rootView, R.id.backButton)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.backButton))
        val bottomNavigation: BottomNavigationView = ViewBindings.findChildViewById(rootView, R.id.bottom_navigation)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.bottom_navigation))
        val burger: ImageButton = ViewBindings.findChildViewById(rootView, R.id.burgerButton)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.burgerButton))
        binding = MultiLayoutBinding(rootView as ConstraintLayout, backButton, bottomNavigation, burger)
        setContentView(rootView)

        burgerIcon = AnimatedVectorDrawableCompat.create(this, R.drawable.ic_burger)
        closeIcon = AnimatedVectorDrawableCompat.create(this, R.drawable.ic_close)

        initNavControllers()

        // A language picked in the options menu is saved and the content manager rebuilt.
        optionsMenu.languageLiveData.observe(this, LiveDataObserver(0, this))
        // A station picked in the tour overview (or on the map) opens in the station pager.
        tourNavigator.tourLiveData.observe(this, TourStationObserver(this, tourNavigator))

        if (intent.getBooleanExtra("mustGoToSleep", false)) {
            LangBaseActivity.putDeviceToSleep()
        }
    }

    /** Looks up the nav host, and wires the bottom tabs and the destination listeners to it. */
    fun initNavControllers() {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.navHostFragmentHomeScreen) as NavHostFragment
        val controller = navHostFragment.navController
        navHostController = controller
        controller.addOnDestinationChangedListener(NavDestinationListener(this, 0))
        controller.addOnDestinationChangedListener(NavDestinationListener(this, 1))
        val bottomNavigation = binding.footer as BottomNavigationView
        bottomNavigation.setOnItemSelectedListener { item -> DispatchingCallback(5, this).a(item) }
    }

    fun getSettings(): Settings = Settings(SharedPreferencesUtil.getFlag(PreferenceKey.KIOSK_MODE))

    fun isUnlocked(): Boolean = unlocked

    /** Keeps the destination of a locked tab until the tabs are unlocked. */
    fun requestUnlock(destinationId: Int) {
        unlockDestinationId = destinationId
    }

    fun navigateTo(destinationId: Int) {
        val options = NavOptions.Builder().setLaunchSingleTop(true).build()
        navHostController?.navigate(destinationId, null, options)
    }

    /** Navigates with the default navigation animations. */
    fun navigateWithAnimation(destinationId: Int) {
        val options = NavOptions.Builder()
            .setEnterAnim(R.animator.nav_default_enter_anim)
            .setExitAnim(R.animator.nav_default_exit_anim)
            .setPopEnterAnim(R.animator.nav_default_pop_enter_anim)
            .setPopExitAnim(R.animator.nav_default_pop_exit_anim)
            .build()
        navHostController?.navigate(destinationId, null, options)
    }

    /** Checks the bottom tab at this position without navigating. */
    fun setBottomNavigationItem(position: Int) {
        val bottomNavigation = binding.footer as BottomNavigationView
        bottomNavigation.menu.getItem(position).isChecked = true
    }

    /**
     * Leaves the screen for the tour list, where a visit's navigation starts over: the back stack
     * goes back to it (it opens when it is not on the stack), and the selected tab is forgotten, so
     * the next tab tap navigates again. A station page already opened in its place (the map's
     * station of the running tour, whose reset comes after it) stays.
     */
    fun resetNavigationState() {
        val current = navHostController?.currentDestination?.id
        if (current != R.id.poiBearerFragment && current != R.id.tourOverlayDestination &&
            navHostController?.popBackStack(R.id.tourTabFragment, false) != true) navigateTo(R.id.tourTabFragment)
        selectedItemId = startItemId
    }

    fun navigateToStart() {
        navHostController?.popBackStack(startDestinationId, false)
    }

    fun hideBottomNavigation() {
        binding.footer.visibility = View.GONE
    }

    /** Shows the bottom navigation again once the screen has settled. */
    fun scheduleDelayedSetup() {
        setupHandler.postDelayed(ActionTask(7, this), 300L)
    }

    fun setupBurgerButton() {
        burgerButton.setImageDrawable(burgerIcon)
        burgerButton.setOnClickListener(NavButtonClickListener(this, 0))
    }

    /** Closes the burger menu when it is shown, so a screen opened from it replaces it. */
    fun closeOverlays() {
        if (navHostController?.currentDestination?.id == R.id.hamburgerMenuFragment) {
            burgerButton.setImageDrawable(burgerIcon)
            navHostController?.popBackStack(R.id.hamburgerMenuFragment, true)
        }
    }

    fun setFragmentsAccessible(accessible: Boolean) {
        fragmentsAccessible = accessible
    }

    /**
     * Turns night mode (the high-contrast look) on or off, as the launcher does at start: from API
     * 31 through UiModeManager, before that through AppCompatDelegate.
     */
    fun applyNightMode(night: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val uiModeManager = getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
            if (night) UiModeHelper.setNightModeYes(uiModeManager) else uiModeManager.setApplicationNightMode(UiModeManager.MODE_NIGHT_NO)
        } else {
            // 2 = night mode on, 1 = off
            AppCompatDelegate.setDefaultNightMode(if (night) 2 else 1)
        }
    }

    fun requestRequiredPermissions() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION),
            1
        )
    }
}
