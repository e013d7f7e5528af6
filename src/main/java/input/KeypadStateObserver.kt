package input

import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.Observer
import app.input.ClearInputChange
import app.input.InputState
import app.input.ResetInputChange
import app.lifecycle.queue.State
import com.zallanex.jmb.MainActivity
import com.zallanex.jmb.R
import com.zallanex.jmb.keypad.KeypadFragment
import com.zallanex.jmb.mapv2.PoiNavigationTask
import com.zallanex.jmb.RenderState

/**
 * Shows the keypad's state: the typed number; a number that matched a station opens that station
 * as a single page, as the map does; a number that matched none says so and clears the entry.
 */
class KeypadStateObserver(private val fragment: KeypadFragment) : Observer<State> {
    override fun onChanged(value: State) {
        val state = value as InputState
        when (state.renderState) {
            RenderState.chagedInputNumber -> fragment.binding.codeText.text = fragment.viewModel.inputNumber
            RenderState.openPOI -> {
                // Reset first, so that coming back to the keypad does not open the station again.
                fragment.viewModel.dispatch(ResetInputChange)
                val bundle = Bundle()
                bundle.putInt("stationId", state.stationId!!)
                bundle.putBoolean("comesFromKeyPadOrMapOrTourFragment", true)
                bundle.putBoolean("isASingleOverlayPOI", true)
                PoiNavigationTask(fragment.requireActivity() as MainActivity, bundle).run()
            }
            RenderState.loadError -> {
                Toast.makeText(fragment.requireContext(), fragment.getString(R.string.keypad_no_station, fragment.viewModel.inputNumber), Toast.LENGTH_LONG).show()
                fragment.viewModel.dispatch(ClearInputChange)
            }
            else -> {}
        }
    }
}
