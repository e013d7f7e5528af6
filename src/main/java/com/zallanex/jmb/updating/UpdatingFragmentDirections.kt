/*
 * Navigation directions from the updating screen, with one global action that leads to the listen
 * screen.
 */
package com.zallanex.jmb.updating

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zallanex.jmb.R

class UpdatingFragmentDirections private constructor() {
    companion object {
        /**
         * Action-only directions carry just the global action ID and no arguments.
         */
        fun actionGlobalKeypadFragmentToListenFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_keypadFragment_to_listenFragment)
    }
}
