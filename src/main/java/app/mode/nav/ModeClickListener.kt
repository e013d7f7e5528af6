/*
 * Click handler shared by two mode-screen buttons: kind 0 leads to tour selection and any other
 * kind leads to the map. When the view model reports sound disabled, both routes first go to the
 * headphones screen, carrying TOURSELECTION or MAP as the destination.
 */
package app.mode.nav

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import logging.Logger2.AppLogger
import com.zallanex.jmb.MainActivity
import com.zallanex.jmb.R
import com.zallanex.jmb.mode.ModeDestination
import com.zallanex.jmb.mode.ModeFragment

internal class ModeClickListener(val fragment: ModeFragment, val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                if (!fragment.viewModel.soundEnabled) {
                    fragment.findNavController()
                        .navigate(ActionModeToHeadphones(ModeDestination.TOURSELECTION))
                } else {
                    fragment.findNavController().navigate(ActionOnlyNavDirections(R.id.action_mode_to_map_with_tours))
                }
            }

            else -> {
                val context = fragment.activity as MainActivity
                AppLogger.log("SHORT CLICK!")
                if (!fragment.viewModel.soundEnabled) {
                    fragment.findNavController().navigate(ActionModeToHeadphones(ModeDestination.MAP))
                } else {
                    // Only on the sound-enabled map route is the tour view tracked and the view
                    // model reset, and both happen before navigating.
                    fragment.viewModel.trackTourView()
                    fragment.viewModel.reset()
                    fragment.findNavController().navigate(ActionOnlyNavDirections(R.id.action_mode_to_map))
                }
            }
        }
    }
}
