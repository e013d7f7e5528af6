/*
 * Shows a station's guidance as a swipeable pager of slides, with a header whose text can be shown
 * in a language other than the app's. It reads an optional language and a required station from
 * the fragment arguments. It sets the header text, then registers an observer on the view model
 * state. Only after that does it dispatch the station to the view model. Each state the view model
 * emits replaces the pager adapter with a new one built from that state's guidance list.
 */
package com.zallanex.jmb.guidance.part2

import app.analytics.TrackerHolder.TrackerFacade as TrackerHolder
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zallanex.jmb.BaseFragment
import com.zallanex.jmb.MainActivity
import com.zallanex.jmb.R
import com.zallanex.jmb.databinding.FragmentGuidanceBinding
import com.zallanex.jmb.menu.optionsmenu.MenuSettings
import com.zallanex.jmb.utils.LanguageUtils.Companion as LanguageUtils
import com.torrivio.ngcontentmanager.data.db.entities.NGStation
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.filter.FilterViewModel
import com.zallanex.jmb.guidance.part2.slides.GuidanceScreenSlidePageFragment
import model.GuidanceData
import app.guidance.GuidanceState
import events.GuidanceEvent
import logging.Logger2.AppLogger
import org.koin.android.ext.android.inject
import viewmodel.GuidanceClickListener
import java.io.Serializable

class GuidancePart2Fragment(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentGuidanceBinding = FragmentGuidanceBinding::inflate
) : BaseFragment<FragmentGuidanceBinding>() {

    private val viewModel by inject<FilterViewModel>()
    private val optionsMenu: MenuSettings by inject()
    /**
     * Empty means no language override; a non-blank value is also passed to the view model.
     */
    private var partialLanguage = ""
    /**
     * The latest guidance list from the view model state; the pager adapter reads it for its count
     * and pages.
     */
    var items: List<Any>? = null
    var step = 3

    override fun getBindingFactory() = bindingInflater

    override fun onResume() {
        // The cast requires the host activity to be MainActivity. The bottom navigation is hidden
        // again on every resume, not only on first display.
        super.onResume()
        (requireActivity() as MainActivity).hideBottomNavigation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        TrackerHolder.trackScreen("GuidancePart2Fragment")


        binding.panel.icon.visibility = View.VISIBLE
        binding.panel.icon.setOnClickListener(GuidanceClickListener(this, 0))

        partialLanguage = arguments?.getString("partialLanguage") ?: ""
        binding.panel.title.isAllCaps = true
        if (partialLanguage.isNotBlank()) {
            viewModel.dispatch(GuidanceEvent.PartialLanguage(partialLanguage))

            // With a non-blank language, both header strings come from resources built for that
            // language rather than the app's own.
            val localizedResources = LanguageUtils.createLocalizedResources(requireContext(), partialLanguage)

            // If the localized resources come back null, both texts are set to null.
            binding.panel.title.text = localizedResources?.getString(R.string.accessibility_headphone)
            binding.label.text = localizedResources?.getString(R.string.podcast_title2)


        } else {

            binding.panel.title.text = getString(R.string.accessibility_headphone)
            binding.label.text = getString(R.string.podcast_title2)

        }

        binding.panel.background.setBackgroundColor(requireContext().getColor(R.color.gray_dark))

        // Read the navigation arguments; the station is required, the language is optional
        val argsBundle = requireArguments()
        // Setting the class loader lets the bundle unmarshal the NGStation object.
        argsBundle.classLoader = GuidancePart2FragmentArgs::class.java.classLoader
        if (!argsBundle.containsKey("guidanceStation")) {
            throw IllegalArgumentException("Required argument \"guidanceStation\" is missing and does not have an android:defaultValue")
        }
        // Throws unless NGStation implements Parcelable or Serializable.
        if (!Parcelable::class.java.isAssignableFrom(NGStation::class.java) &&
            !Serializable::class.java.isAssignableFrom(NGStation::class.java)
        ) {
            throw UnsupportedOperationException(
                NGStation::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // A missing key was rejected above, so a null here means the key was present with a null
        // value.
        val guidanceStation = argsBundle.get("guidanceStation") as NGStation?
            ?: throw IllegalArgumentException("Argument \"guidanceStation\" is marked as non-null but was passed a null value.")
        val argsLanguage: String = if (argsBundle.containsKey("partialLanguage")) {
            argsBundle.getString("partialLanguage")
                ?: throw IllegalArgumentException("Argument \"partialLanguage\" is marked as non-null but was passed a null value.")
        } else {
            ""
        }
        val args = GuidancePart2FragmentArgs(guidanceStation, argsLanguage)
        val station = args.guidanceStation
        AppLogger.tag("newVersion")
        AppLogger.log("guidance part 2 has come up and the station.code = ${station.code} title = ${station.title} ")

        // The cast throws if the state is not a GuidanceState. Each emission builds a new adapter,
        // so the pager's pages are recreated from the new list.
        viewModel.state.observe(viewLifecycleOwner) { guidanceState ->
            items = (guidanceState as GuidanceState).guidanceDataList
            // One slide per page of the guidance: its image, with its text as the image's label.
            binding.pager.adapter = object : FragmentStateAdapter(this) {
                // A null list gives zero pages, so createFragment is never asked for a position.
                override fun getItemCount() = items?.size ?: 0
                // Each element must be a GuidanceData, or the cast throws.
                override fun createFragment(position: Int) = GuidanceScreenSlidePageFragment(items!![position] as GuidanceData)
            }
        }
        // The observer is already registered, so the state produced for this station reaches the
        // pager.
        viewModel.dispatch(GuidanceEvent.StationLoaded(station))


    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
