/*
 * Supplies the keypad screen's one navigation action, which carries no arguments and only names
 * the action id.
 */
package com.zallanex.jmb.keypad

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zallanex.jmb.R

class KeypadFragmentDirections private constructor() {
    companion object {
        fun actionKeypadFragmentToRequestFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_keypadFragment_to_requestFragment)
    }
}
