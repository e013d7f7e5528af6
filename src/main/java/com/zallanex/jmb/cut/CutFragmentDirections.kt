/*
 * Supplies the argument-free NavDirections for the global action that leads from the keypad screen
 * to the cut screen.
 */
package com.zallanex.jmb.cut

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zallanex.jmb.R

class CutFragmentDirections private constructor() {
    companion object {
        fun actionGlobalKeypadFragmentToCutFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_keypadFragment_to_cutFragment)
    }
}
