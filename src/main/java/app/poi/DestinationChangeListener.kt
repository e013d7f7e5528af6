/*
 * Pauses audio when navigation moves to one of five listed destinations, as the navigation
 * callback a receives each destination change. The kind value decides how the held fragment is
 * treated. With 0 it is cast to POIFragment, the pause is dispatched through its view model and
 * any video layer is halted. Every other value casts it to BaseAudioFragment and only dispatches
 * the pause. Other destinations are ignored.
 */
package app.poi

import audiostate.AudioPauseAction
import com.zallanex.jmb.R

class DestinationChangeListener(val fragment: com.zallanex.jmb.BaseFragment<*>, val kind: Int) : n1.g_2 {
    override fun a(controller: androidx.navigation.NavController, destination: androidx.navigation.NavDestination) {
        when (kind) {
            0 -> {
                // Moving to any of these destinations pauses audio through the view model and also
                // stops playback (playWhenReady false) on each layer that is a VideoFragment.
                if (destination.id == R.id.action_poiFragment_to_legaleseFragment ||
                    destination.id == R.id.legalese_fragment ||
                    destination.id == R.id.action_poiFragment_to_poiHelpFragment ||
                    destination.id == R.id.action_poiFragment_to_togglesFragment2 ||
                    destination.id == R.id.tripListFragment
                ) {
                    val logger = R7.c_2.a
                    logger.m("newVersion")
                    logger.b("here40")
                    // The cast throws ClassCastException when kind 0 is paired with a fragment
                    // that is not a POIFragment, so kind has to match the fragment type it is
                    // built with.
                    val frag = fragment as com.zallanex.jmb.poi.POIFragment
                    frag.viewModel.dispatch(AudioPauseAction)
                    // A null layer fails the is check, so an empty slot is skipped, and a layer
                    // without a player is skipped by the safe call.
                    frag.firstFragment.let {
                        if (it is com.zallanex.jmb.poi.layers.VideoFragment) {
                            it.player?.playWhenReady = false
                        }
                    }
                    frag.secondFragment.let {
                        if (it is com.zallanex.jmb.poi.layers.VideoFragment) {
                            it.player?.playWhenReady = false
                        }
                    }
                }
            }
            else -> {
                // Any kind other than 0, including negative values, ends up here and checks the
                // same five destination ids.
                if (destination.id == R.id.action_poiFragment_to_legaleseFragment ||
                    destination.id == R.id.legalese_fragment ||
                    destination.id == R.id.action_poiFragment_to_poiHelpFragment ||
                    destination.id == R.id.action_poiFragment_to_togglesFragment2 ||
                    destination.id == R.id.tripListFragment
                ) {
                    val logger = R7.c_2.a
                    logger.m("newVersion")
                    logger.b("here45")
                    (fragment as com.zallanex.jmb.poi.layers.BaseAudioFragment<*>).getAudioViewModel().dispatch(
                        AudioPauseAction
                    )
                }
            }
        }
    }
}
