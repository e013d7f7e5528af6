package input

import android.view.View
import androidx.navigation.fragment.findNavController
import com.zallanex.jmb.keypad.KeypadFragment
import events.KeypadEvent

/**
 * The keypad's keys and bar buttons; kind picks what a click does: 9 and 12 to 14 type 0 to 3,
 * 1 to 6 type 4 to 9, 10 deletes, 11 confirms, and 0, 7 and 8 go back.
 */
class KeypadClickListener(val fragment: KeypadFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            9 -> fragment.pressDigit("0")
            12 -> fragment.pressDigit("1")
            13 -> fragment.pressDigit("2")
            14 -> fragment.pressDigit("3")
            1, 2, 3, 4, 5, 6 -> fragment.pressDigit((kind + 3).toString())
            10 -> fragment.viewModel.dispatch(KeypadEvent.Delete)
            11 -> fragment.viewModel.dispatch(KeypadEvent.Submit)
            else -> fragment.findNavController().popBackStack()
        }
    }
}
