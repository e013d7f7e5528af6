/*
 * Shows a tour's details from navigation arguments and lets the user start that tour.
 * onViewCreated copies the arguments into fields and colors the header by theme. It shows either
 * the active-tour content with a touch image or four language choices, then fills the info view
 * and registers a back-press callback and a state observer. selectTour later reads the stored
 * tourId and English title to mark the tour current, active and started on the shared
 * TourNavigator, start analytics and dispatch a map load action. onStart hides the activity's
 * bottom navigation and shows a back icon.
 */
package com.zallanex.jmb.tourinfo

import app.analytics.TrackerHolder
import android.annotation.SuppressLint
import android.content.res.Configuration
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import com.zallanex.jmb.BaseFragment
import com.zallanex.jmb.MainActivity
import com.zallanex.jmb.R
import com.zallanex.jmb.databinding.FragmentTourInfoBinding
import com.zallanex.jmb.menu.optionsmenu.GuidancePreference
import com.zallanex.jmb.menu.optionsmenu.MenuSettings
import com.zallanex.jmb.utils.SharedPreferencesUtil.Companion as SharedPreferencesUtil
import logging.Logger2.AppLogger
import app.di2.TourNavigator
import org.koin.android.ext.android.inject
import tourmap.MapAction
import app.di.LanguageSelectListener
import app.di.SwitchingDelegate
import app.di.TourInfoStateCallback
import app.di.TourInfoTouchListener
import app.di.TourViewModel

class TourInfoFragment(
    val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentTourInfoBinding = FragmentTourInfoBinding::inflate
) : BaseFragment<FragmentTourInfoBinding>() {
    override fun getBindingFactory() = bindingInflater

    /**
     * Used as the screen name for analytics and as the log tag.
     */
    private val TAG = TourInfoFragment::class.java.simpleName

    // ui
    private val optionsMenuViewModel: MenuSettings by inject()
    /**
     * These Lazy fields resolve from Koin only on the first .value access, not at construction.
     */
    @JvmField val tourNavigator: Lazy<TourNavigator> = inject()
    @JvmField val tourInfoViewModel: Lazy<TourViewModel> = inject()
    /**
     * Stays null until onViewCreated reads the arguments; selectTour unwraps it with !!, so
     * calling it earlier throws.
     */
    private var tourId: Int? = null
    private var title:String = ""
    private var titleEN:String = ""
    private var tourColor: Int = 0
    /**
     * Passed unchanged to the LoadAction in selectTour; nothing shown here assigns it, so by
     * default it is empty.
     */
    @JvmField var imageUrl : String = ""


    /**
     * Runs on every start, so returning to this screen hides the bottom navigation again and
     * restores the back icon.
     */
    override fun onStart() {
        super.onStart()

        // deactivate the bottom panel while the tour infos are shown
        (requireActivity() as MainActivity).hideBottomNavigation()

        // change the icon to back when showing info
        (requireActivity() as MainActivity).burgerButton.setImageResource(R.drawable.ic_back)
        (requireActivity() as MainActivity).burgerButton.setImageResource(R.drawable.ic_back)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        TrackerHolder.TrackerFacade.trackScreen(TAG)
        with(binding) {
            // Each value is parsed afresh from the same arguments bundle; requireArguments throws
            // if the fragment was created without one.
            tourId = TourInfoFragmentArgs.Companion.fromBundle(requireArguments()).tourId
            title = TourInfoFragmentArgs.Companion.fromBundle(requireArguments()).tourTitle.toString()
            titleEN = TourInfoFragmentArgs.Companion.fromBundle(requireArguments()).tourTitleEN.toString()
            tourColor = TourInfoFragmentArgs.Companion.fromBundle(requireArguments()).tourColor
            val description =
                TourInfoFragmentArgs.Companion.fromBundle(requireArguments()).tourDescription.toString()
            val tourTime =
                TourInfoFragmentArgs.Companion.fromBundle(requireArguments()).tourTime.toString()
            val tourImageFileHref = TourInfoFragmentArgs.Companion.fromBundle(requireArguments()).tourImageFileHref.toString()
            val poiCount =
                TourInfoFragmentArgs.Companion.fromBundle(requireArguments()).poiCount
            val newTourActivated = TourInfoFragmentArgs.Companion.fromBundle(requireArguments()).isActive
            // An active tour hides the four language choices and takes touches on touchImage.
            // Otherwise the content and touch image are hidden, and each choice reports its own
            // index from 0 to 3.
            if (newTourActivated) {
                textOne.visibility = View.GONE
                imageOne.visibility = View.GONE
                textTwo.visibility = View.GONE
                imageTwo.visibility = View.GONE
                touchImage.setOnTouchListener(TourInfoTouchListener(this@TourInfoFragment))
            } else {
                contentLayout.visibility = View.GONE
                touchImage.visibility = View.GONE
                textOne.setOnClickListener(LanguageSelectListener(this@TourInfoFragment, 0))
                imageOne.setOnClickListener(LanguageSelectListener(this@TourInfoFragment, 1))
                textTwo.setOnClickListener(LanguageSelectListener(this@TourInfoFragment, 2))
                imageTwo.setOnClickListener(LanguageSelectListener(this@TourInfoFragment, 3))
            }
            // only the day theme shows the tour color, every other mode uses black
            val isDayMode = (resources.configuration.uiMode
                    and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_NO
            val sameColor: Int = if (!isDayMode) {
                requireContext().getColor(android.R.color.black)
            } else {
                tourColor
            }
            val lineSeparator = System.lineSeparator()
            // Turns a literal backslash followed by n in the argument text, for example
            // "Old\nTown", into a real line break before display.
            title = title.replace("\\n", lineSeparator)
            titleText.text = title
            backgroundLayout.setBackgroundColor(sameColor)
            colorImage.setColorFilter(sameColor, PorterDuff.Mode.SRC_IN)

            // A failure anywhere in filling the info view is logged with a fixed message. The rest
            // of the screen stays usable, though any info fields set before the failure remain.
            try {
                infoView.setTitle(title)
                infoView.setDescription(description)
                val poi = poiCount.toString()
                val poiSuffix = getString(R.string.poi_suffix_multiple)
                val prefix = getString(R.string.tour_length_prefix)
                infoView.setDurationDetails(tourTime, poi, poiSuffix, prefix)
                val downloadMode = MenuSettings.getDownloadMode()
                // The image address is built from the argument href together with the download
                // mode read from MenuSettings.
                val urlString = SharedPreferencesUtil.buildContentUrl(tourImageFileHref, downloadMode)
                infoView.setTourImage(urlString)
            } catch (e: Exception) {
                AppLogger.tag(TAG)
                AppLogger.error("Error creating content. " + "FirstContent")
            }
        }

        // Bound to this fragment's lifecycle, so the callback is active only while the fragment is
        // at least started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, true, TourInfoStateCallback(this, 0))

        // Uses viewLifecycleOwner so the observer stops with the view rather than with the
        // fragment.
        tourInfoViewModel.value.state.observe(viewLifecycleOwner, SwitchingDelegate(0, TourInfoStateCallback(this, 1)))

        tourNavigator.value.loading = false
    }

    fun selectTour() {
        // The current station is set before the flags, so observers of currentStationLive see the
        // new id first.
        tourNavigator.value.currentStationLive.setValue(tourId)
        // The started tour runs and, unless guidance is off, is due for guidance on its station page.
        tourNavigator.value.tourActive = true
        tourNavigator.value.tourStarted = true
        // Guidance is due for any stored mode whose text differs from GuidancePreference.off.
        tourNavigator.value.guidanceToBeShown = SharedPreferencesUtil.getString(SharedPreferencesUtil.PreferenceKey.GUIDANCE_MODE) != GuidancePreference.off.toString()
        TrackerHolder.tracker.startTourTimer(titleEN)
        TrackerHolder.TrackerFacade.trackOpenedTour(titleEN)
        // The load action carries the same tourId that was just made current.
        tourInfoViewModel.value.dispatch( MapAction.LoadAction(tourId!!, imageUrl))
    }

}
