/*
 * Navigation directions from the scanner error screen, with one action that leads to the listen
 * screen.
 */
package com.zallanex.jmb.scanner

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zallanex.jmb.R

class ScannerErrorFragmentDirections private constructor() {
    companion object {
        /**
         * Action-only directions carry just the action ID and an empty set of arguments.
         */
        fun actionScannerErrorFragmentToListenFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_scannerErrorFragment_to_listenFragment)
    }
}
