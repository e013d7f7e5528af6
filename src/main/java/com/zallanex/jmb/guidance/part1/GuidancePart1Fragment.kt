/*
 * Shows an introduction screen for one station's guidance, with its title and image taken from the
 * navigation arguments. The texts come from the default resources, or from resources localized to
 * the language in the partialLanguage argument when one is given. The back button and a tap on the
 * description pop the back stack, while the button row and the right icon navigate forward to the
 * guidance station and carry the language along. A navigating flag shared by these handlers and
 * the lifecycle methods is cleared in onStart and checked in onResume. As a result, the activity's
 * scheduleDelayedSetup runs only on a resume that no navigation from here has preceded.
 */
package com.zallanex.jmb.guidance.part1

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import com.zallanex.jmb.BaseFragment
import com.zallanex.jmb.MainActivity
import com.zallanex.jmb.R
import com.zallanex.jmb.databinding.FragmentGuidanceBinding
import com.zallanex.jmb.menu.optionsmenu.MenuSettings
import com.zallanex.jmb.utils.LanguageUtils.Companion as LanguageUtils
import com.zallanex.jmb.utils.SharedPreferencesUtil.Companion as SharedPreferencesUtil
import com.torrivio.ngcontentmanager.data.db.entities.NGStation
import com.squareup.picasso.Picasso
import guidance.GuidancePart1FragmentDirections
import org.koin.android.ext.android.inject
import app.media.ActionTask

class GuidancePart1Fragment(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentGuidanceBinding =
        FragmentGuidanceBinding::inflate
) : BaseFragment<FragmentGuidanceBinding>() {

    /**
     * Set by every navigation handler before it leaves this screen, and reset on each start.
     */
    private var navigating = false
    private val menuViewModel: MenuSettings by inject()
    /**
     * Blank means the default locale; it is forwarded unchanged to the next destination.
     */
    private var partialLanguage: String = ""

    override fun onStart() {
        super.onStart()
        navigating = false
        // Posts ActionTask with code 14 and this fragment to the main thread, to run 100 ms after
        // each start.
        Handler(Looper.getMainLooper()).postDelayed(ActionTask(14, this), 100)
    }

    override fun onResume() {
        super.onResume()
        // onStart always runs first and clears the flag, so returning to this screen lets the
        // setup run again.
        if (!navigating) {
            (requireActivity() as MainActivity).scheduleDelayedSetup()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            panel.backButton.apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    navigating = true
                    // The flag is written to the previous entry while it is still the previous
                    // one, before the pop, so the revealed destination can tell it was reached by
                    // going back.
                    NavHostFragment.findNavController(this@GuidancePart1Fragment).previousBackStackEntry?.savedStateHandle?.set("navigatingBack", true)
                    NavHostFragment.findNavController(this@GuidancePart1Fragment).popBackStack()
                }
            }

            icon.visibility = View.GONE
            panel.background.setBackgroundColor(requireContext().getColor(R.color.ngblue))
            val args = GuidancePart1FragmentArgs.fromBundle(requireArguments())
            val args1 = GuidancePart1FragmentArgs.fromBundle(requireArguments())
            val args2 = GuidancePart1FragmentArgs.fromBundle(requireArguments())
            // Read directly from the bundle; a missing key gives "" and selects the
            // default-resource branch below.
            partialLanguage = arguments?.getString("partialLanguage") ?: ""

            panel.title.isAllCaps = true

            if (partialLanguage.isNotBlank()) {
                // If no localized resources come back, the safe calls leave all four texts empty
                // rather than using the defaults.
                val localizedResources = LanguageUtils.createLocalizedResources(requireContext(), partialLanguage)
                panel.title.text = localizedResources?.getString(R.string.title_district_guidance)
                title.text = localizedResources?.getString(R.string.hello_blank_fragment)
                description.text = localizedResources?.getString(R.string.lorem_ipsum_long)
                label.text = localizedResources?.getString(R.string.watch_guidance)
            } else {
                panel.title.text = getString(R.string.title_district_guidance)
                title.text = getString(R.string.hello_blank_fragment)
                description.text = getString(R.string.lorem_ipsum_long)
                label.text = getString(R.string.watch_guidance)
            }

            subtitle.text = args.stationTitle.uppercase()
            pager.visibility = View.GONE

            tabs.visibility = View.GONE
            caption.visibility = View.GONE
            leftIcon.visibility = View.VISIBLE
            // The image address is built from the station's image href and the current download
            // mode, and the placeholder shows while Picasso loads it.
            val cleanedUrl = SharedPreferencesUtil.buildContentUrl(args1.stationImageHref, MenuSettings.getDownloadMode())
            Picasso.get().load(cleanedUrl)
                .placeholder(R.drawable.cup_desktop_full_c)
                .into(leftIcon)

            // This does the same back navigation as the back button.
            description.setOnClickListener {
                navigating = true
                NavHostFragment.findNavController(this@GuidancePart1Fragment).previousBackStackEntry?.savedStateHandle?.set("navigatingBack", true)
                NavHostFragment.findNavController(this@GuidancePart1Fragment).popBackStack()
            }



            val guidance = args2.guidanceStation

            buttonRow.setOnClickListener {
                openGuidanceStation(guidance)
            }

            // Opens the guidance station once the touch is released
            rightIcon.setOnTouchListener(View.OnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    openGuidanceStation(guidance)
                    return@OnTouchListener true
                }
                // Down and move events stay unconsumed, so only the release opens the station.
                false
            })


        }

    }

    /**
     * Marks navigation first so the next onResume skips the delayed setup, then passes the station
     * and the current partialLanguage, which may be "", to the next screen.
     */
    fun openGuidanceStation(station: NGStation) {
        navigating = true
        val action = GuidancePart1FragmentDirections.actionGuidancePart1(
            station,
            partialLanguage
        )
        val navController = NavHostFragment.findNavController(this)
        navController.navigate(action)
    }

    override fun getBindingFactory(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentGuidanceBinding {
        return bindingInflater
    }
}
