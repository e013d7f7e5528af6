/*
 * Builds the options menu screen. onCreateView reads from the arguments whether the menu is shown
 * as a bottom-navigation tab. onViewCreated then attaches a click listener to each of the five
 * option rows and fills five RecyclerViews with adapters, each given a preselected label taken
 * from the view model or shared preferences. In tab mode the hints and the language list are
 * hidden and a multi-part panel is shown instead. The five public pending flags are read only by
 * performPendingClicks, which onResume calls with option1.
 */
package com.zallanex.jmb.menu.optionsmenu

import android.content.res.Configuration
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.zallanex.jmb.BaseFragment
import com.zallanex.jmb.MainActivity
import com.zallanex.jmb.R
import com.zallanex.jmb.download.DownloadMode
import com.zallanex.jmb.poi.audioplayer.AudioPlayerManager
import com.zallanex.jmb.utils.LanguageUtils.Companion as LanguageUtils
import com.zallanex.jmb.utils.SharedPreferencesUtil.Companion as SharedPreferencesUtil
import com.zallanex.jmb.utils.SharedPreferencesUtil.Companion.PreferenceKey
import com.zallanex.jmb.utils.TriangleTouchUtil
import logging.Logger2.AppLogger
import app.menu.FontSizeAdapter
import app.ui.binding.MenuFragmentBinding
import app.menu.ImageTouchListener
import app.menu.LanguageAdapter
import app.menu.MenuClickListener
import app.menu.MenuItemClickHandler
import app.menu.OptionItem
import app.menu.PreferenceObserver
import org.koin.android.ext.android.inject
import app.di2.TourNavigator

/**
 * The inflater is handed to the base class through getBindingFactory and defaults to the generated
 * MenuFragmentBinding::inflate.
 */
class MenuFragment(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> MenuFragmentBinding = MenuFragmentBinding::inflate
) : BaseFragment<MenuFragmentBinding>() {

    /**
     * Stays false until onCreateView reads the arguments; onViewCreated runs after onCreateView,
     * so the layout choices there see the parsed value.
     */
    var isBottomNavigationTab: Boolean = false
    val viewModel: MenuSettings by inject()
    private val tourNavigator: TourNavigator by inject()

    /**
     * Read in onCreateView and used only in the log line there.
     */
    private var language = ""

    /**
     * Set in onViewCreated; true whenever the night bits of uiMode differ from UI_MODE_NIGHT_NO,
     * so UI_MODE_NIGHT_UNDEFINED also counts as night.
     */
    var isNightMode = false

    override fun getBindingFactory() = bindingInflater

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // requireArguments throws IllegalStateException when the fragment was created without a
        // Bundle. The class loader is set before any value is read from it.
        val args = requireArguments()
        args.classLoader = MenuFragmentArgs::class.java.classLoader
        // the argument defaults to true when it is missing
        val isTab = if (args.containsKey("isABottomNavigationTab")) args.getBoolean("isABottomNavigationTab") else true
        isBottomNavigationTab = MenuFragmentArgs(isTab).isABottomNavigationTab
        language = LanguageUtils.getPreferredLanguage(requireContext())
        // context can be null here, in which case locale is null and is logged as such.
        val localeList = context?.resources?.configuration?.locales
        val locale = localeList?.get(0)
        AppLogger.log("LANGUAGE BEFORE WEBVIEWFIX IS $language and locale is $locale")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    val audioPlayer: AudioPlayerManager by inject()


    /**
     * Public flags, one per option row; performPendingClicks replays a click for each flag that is
     * set, and does not clear them.
     */
    @JvmField var pendingFirstOptionClick = false
    @JvmField var pendingSecondOptionClick = false
    @JvmField var pendingThirdOptionClick = false
    @JvmField var pendingFourthOptionClick = false
    @JvmField var pendingFifthOptionClick = false

    /**
     * Kept as fields so the same instances can be removed and re-added in onViewCreated.
     */
    val fontSizeObserver = PreferenceObserver(0)
    val contrastObserver = PreferenceObserver(1)
    override fun onResume() {
        super.onResume()
        // Passing option1 excludes it from replay, so only rows two to five can be clicked from
        // here, even when pendingFirstOptionClick is set.
        performPendingClicks(binding.option1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        isNightMode = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_NO

        // Outside tab mode both hints are shown and started with one shared animation instance.
        if (!isBottomNavigationTab) {
            binding.touchHint.visibility = View.VISIBLE
            binding.bottomHint.visibility = View.VISIBLE
            val anim = AnimationUtils.loadAnimation(context, R.anim.trygga)
            binding.touchHint.startAnimation(anim)
            binding.bottomHint.startAnimation(anim)
            binding.touchHint.setOnClickListener(
                MenuClickListener(this, 1)
            )
            binding.touchHint.setOnTouchListener(
                ImageTouchListener()
            )
        }
        
        // Language Options
        binding.recyclerFirst.layoutManager = LinearLayoutManager(context)
        // The preselected language is the LiveData value, or "en" when it has no value yet.
        binding.recyclerFirst.adapter =
            LanguageAdapter(
                MenuItemClickHandler(this, 4),
                viewModel.languageLiveData.value ?: "en"
            )
        binding.option1.setOnClickListener(
            MenuClickListener(this, 6)
        )

        // High contrast options
        binding.recyclerSecond.layoutManager = LinearLayoutManager(context)
        binding.recyclerSecond.adapter = FontSizeAdapter(
            MenuItemClickHandler(this, 2),
            arrayListOf(
                OptionItem(FontSize.LARGE,
                    getString(R.string.high_contrast),
                    R.drawable.ic_contrast_on
                ),
                OptionItem(FontSize.LARGE,
                    getString(R.string.normal_contrast),
                    R.drawable.ic_contrast_off
                )
            ),
            resources.getString(R.string.high_contrast).let {
                // Defaults to the high-contrast label and switches to the normal-contrast label
                // only when the contrast LiveData holds Contrast.HIGH.
                if (viewModel.contrastLiveData.value == Contrast.HIGH) resources.getString(R.string.normal_contrast) else it
            }
        )
        binding.option3.setOnClickListener(
            MenuClickListener(this, 4)
        )

        // Text Size Options
        binding.recyclerThird.layoutManager = LinearLayoutManager(context)
        binding.recyclerThird.adapter = FontSizeAdapter(
            MenuItemClickHandler(this, 0),
            arrayListOf(
                OptionItem(FontSize.NORMAL, getString(R.string.text_size_small_title), R.drawable.ic_sun),
                OptionItem(FontSize.LARGE, getString(R.string.text_size_medium_title), R.drawable.ic_sun),
                OptionItem(FontSize.LARGER, getString(R.string.text_size_large_title), R.drawable.ic_sun)
            ),
        resources.getString(R.string.text_size_small_title).let {
                // Starts from the small label. LARGE replaces it with the medium label, and the
                // next step replaces it with the large label for LARGER. NORMAL or a null value
                // keeps the small label.
                if (viewModel.fontSizeLiveData.value == FontSize.LARGE) resources.getString(R.string.text_size_medium_title) else it
            }.let {
                if (viewModel.fontSizeLiveData.value == FontSize.LARGER) resources.getString(R.string.text_size_large_title) else it
            }
        )
        binding.option2.setOnClickListener(
            MenuClickListener(this, 5)
        )


        // Tab mode swaps the default panel for the bottom panel and hides the hints and the
        // language list that the non-tab branch above may have shown.
        if (isBottomNavigationTab) {
            binding.recyclerFirst.visibility = View.GONE
            (binding.multiLayout.root as FrameLayout).visibility = View.VISIBLE
            binding.bottomHint.visibility = View.GONE
            binding.touchHint.visibility = View.GONE
            binding.multiLayout.footer.setOnClickListener(
                MenuClickListener(this, 2)
            )
            (binding.multiLayout.header as TextView).setOnClickListener(
                MenuClickListener(this, 3)
            )
            (binding.multiLayout.header as TextView).setTextColor(requireContext().getColor(android.R.color.white))
            binding.multiLayout.body.background = requireContext().getDrawable(R.drawable.layout_border)
            // Binds a new TriangleTouchUtil instance to the panel body, with the footer as the
            // second view.
            TriangleTouchUtil.attachTouchListener(
                TriangleTouchUtil(),
                binding.multiLayout.body,
                binding.multiLayout.footer
            )
            binding.defaultPanel.visibility = View.GONE
            binding.bottomPanel.visibility = View.VISIBLE

        }

        // Guidance Options
        binding.option4.visibility = View.VISIBLE
        binding.recyclerGuidance.layoutManager = LinearLayoutManager(context)
        binding.recyclerGuidance.adapter = FontSizeAdapter(
           MenuItemClickHandler(this, 1),
            arrayListOf(
                OptionItem(FontSize.LARGE, getString(R.string.stairs), null),
                OptionItem(FontSize.LARGE, getString(R.string.elevators), null),
                OptionItem(FontSize.LARGE, getString(R.string.alternative), null)
            ),
            when(SharedPreferencesUtil.getString(PreferenceKey.GUIDANCE_MODE)) {
                // The stored guidance string is compared with each GuidancePreference's
                // toString(). A missing or unrecognised value falls to the empty string.
                GuidancePreference.stairs.toString() -> {
                    getString(R.string.stairs)
                }
                GuidancePreference.elevator.toString() -> {
                    getString(R.string.elevators)
                }
                GuidancePreference.off.toString() -> {
                    getString(R.string.alternative)
                }
                else -> {
                    ""
                }
            }
        )
        binding.option4.setOnClickListener(
            MenuClickListener(this, 0)
        )

        // Download Options
        binding.option5.visibility = View.VISIBLE
        binding.recyclerDownload.layoutManager = LinearLayoutManager(context)
        binding.recyclerDownload.adapter = FontSizeAdapter(
            MenuItemClickHandler(this, 3),
            arrayListOf(
                OptionItem(FontSize.LARGE, getString(R.string.download_title), null),
                OptionItem(FontSize.LARGE, getString(R.string.not_download_title), null)
            ),
            when (MenuSettings.getDownloadMode()) {
                // Only DownloadMode.DOWNLOAD selects the not-download label; every other mode
                // selects the download label.
                DownloadMode.DOWNLOAD -> {
                    getString(R.string.not_download_title)
                }
                else -> {
                    getString(R.string.download_title)
                }
            }
        )
        binding.option5.setOnClickListener(
            MenuClickListener(this, 7)
        )

        // labelSecond and labelThird take their texts from these resource strings, set here rather
        // than from the layout.
        binding.labelFirst.text = getString(R.string.language_title)
        binding.labelSecond.text = getString(R.string.text_size_title)
        binding.labelThird.text = getString(R.string.options_title)

        // smaller label text on devices with a stable density of 500 to 599 dpi
        if (DisplayMetrics.DENSITY_DEVICE_STABLE in 500..599) {
            // Overrides the label size only in the stable-density band checked above; all other
            // densities keep the layout's size.
            binding.labelFirst.textSize = 19f
            binding.labelSecond.textSize = 19f
            binding.labelThird.textSize = 19f
        }

        // restrict the animation frame ranges
        binding.animFirst.setMaxFrame(57)
        binding.animSecond.setMinFrame(9)


        val defaultLanguage = SharedPreferencesUtil.getFlag(PreferenceKey.IS_NOT_FIRST_TIME)
        // Outside tab mode option1 is clicked programmatically before IS_NOT_FIRST_TIME is stored
        // as true, so the click runs while the stored flag still holds its earlier value.
        if(!isBottomNavigationTab) {
            binding.option1.performClick()
            SharedPreferencesUtil.putBoolean(PreferenceKey.IS_NOT_FIRST_TIME, true)
        }

        viewModel.fontSizeLiveData.apply {
            // LiveData.observe throws when one observer instance is registered with a second
            // lifecycle owner. Removing the field observer first lets the view be recreated with a
            // new viewLifecycleOwner.
            removeObserver(fontSizeObserver)
            observe(viewLifecycleOwner, fontSizeObserver)
        }

        viewModel.contrastLiveData.apply {
            removeObserver(contrastObserver)
            observe(viewLifecycleOwner, contrastObserver)
        }
    }

    /**
     * Checks the rows in order one to five and clicks each flagged row except clickedOption. For
     * example, with clickedOption = option2 and the second and fourth flags set, only option4 is
     * clicked.
     */
    fun performPendingClicks(clickedOption: ConstraintLayout) {
        if (clickedOption != binding.option1 && pendingFirstOptionClick) binding.option1.performClick()
        if (clickedOption != binding.option2 && pendingSecondOptionClick) binding.option2.performClick()
        if (clickedOption != binding.option3 && pendingThirdOptionClick) binding.option3.performClick()
        if (clickedOption != binding.option4 && pendingFourthOptionClick) binding.option4.performClick()
        if (clickedOption != binding.option5 && pendingFifthOptionClick) binding.option5.performClick()
    }

    /**
     * Assumes the host activity is MainActivity; any other host makes the casts throw
     * ClassCastException.
     */
    fun navigateBack() {
        // The bottom navigation is hidden only while loading and only when the current destination
        // is mapFragment. The navigation state is reset in all cases.
        if (tourNavigator.loading) {
            (requireActivity() as MainActivity).navHostController?.currentDestination?.let {
                // If the nav controller or its current destination is null, the let block is
                // skipped and only the reset below runs.
                if (it.id == R.id.mapFragment) {
                    (requireActivity() as MainActivity).hideBottomNavigation()
                }
            }
        }
        (requireActivity() as MainActivity).resetNavigationState()
    }
}
