/*
 * Lets the user pick one of two guidance options, stores the choice as the string of a
 * GuidancePreference value and reveals a confirm section. Each option click sets guidance, then
 * calls showGuidance with the other option first and the clicked one second. showGuidance
 * schedules a BackgroundTask with those views and two drawables, shows the confirm layout,
 * animating it only the first time, and reports the choice to the tracker.
 */
package com.zallanex.jmb.onboarding.part2

import app.analytics.TrackerHolder
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import com.zallanex.jmb.BaseFragment
import com.zallanex.jmb.R
import com.zallanex.jmb.databinding.FragmentOnboardingTwoBinding
import com.zallanex.jmb.menu.optionsmenu.GuidancePreference
import app.ui.misc.BackgroundTask
import app.ui.misc.ColorFilterTouchListener
import app.ui.misc.SettingsViewModel
import org.koin.android.ext.android.inject

class OnBoardingPart2Fragment(
    val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentOnboardingTwoBinding = FragmentOnboardingTwoBinding::inflate
) : BaseFragment<FragmentOnboardingTwoBinding>() {
    override fun getBindingFactory() = bindingInflater


    val optionsMenu by inject<SettingsViewModel>()

    /**
     * Holds the default until the user clicks an option.
     */
    var guidance: String = GuidancePreference.elevator_and_stairs.toString()
    var animated: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.header.isAllCaps = true
        binding.toolbar.body.setBackgroundColor(requireContext().getColor(R.color.white))

        binding.elevatorAndStairsOption.setOnClickListener {
            guidance = GuidancePreference.elevator_and_stairs.toString()
            showGuidance(binding.disabledOption, binding.elevatorAndStairsOption)
        }
        binding.disabledOption.setOnClickListener {
            guidance = GuidancePreference.off.toString()
            showGuidance(binding.elevatorAndStairsOption, binding.disabledOption)
        }
        binding.confirmButton.setOnTouchListener(ColorFilterTouchListener(this))
    }

    fun showGuidance(notClicked: View, clicked: LinearLayout) {
        // Both drawables are looked up by raw resource ids; !! makes a missing drawable throw a
        // NullPointerException.
        val clickedIcon = ResourcesCompat.getDrawable(resources, 2131231208, null)!!
        val notClickedIcon = resources.getDrawable(2131231207, null)!!

        // BackgroundTask runs on the main thread 300 ms after the click, receiving its arguments
        // in not-clicked, then clicked order.
        Handler(Looper.getMainLooper()).postDelayed(
            BackgroundTask(
                notClicked,
                notClickedIcon,
                clicked,
                clickedIcon
            ),
            300
        )

        // animated is a field, so the animation plays once per fragment instance; later clicks
        // only keep the layout visible.
        if (!animated) {
            binding.confirmLayout.visibility = View.VISIBLE
            val animation = AnimationUtils.loadAnimation(context, R.anim.anim_landmark)
            binding.confirmLayout.startAnimation(animation)
            animated = true
        } else {
            binding.confirmLayout.visibility = View.VISIBLE
        }
        // Tracked on every click, including a repeat click on the same option.
        TrackerHolder.tracker.trackGuidance(guidance)
    }

}
