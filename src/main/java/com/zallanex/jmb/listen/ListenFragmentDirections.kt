/*
 * Builds the navigation action from the listen screen to the scanner error screen. It carries the
 * retry flag as a boolean argument.
 */
package com.zallanex.jmb.listen

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zallanex.jmb.R

class ListenFragmentDirections private constructor() {
    /** To the scanner error screen, telling it whether the scan may be retried. */
    data class ActionListenFragmentToScannerErrorFragment(val retry: Boolean) : NavDirections {
        override val actionId: Int = R.id.action_listenFragment_to_scannerErrorFragment
        /**
         * A fresh Bundle is built on each read, and the receiving screen must read the flag under
         * the same key, retry.
         */
        override val arguments: Bundle get() = Bundle().apply { putBoolean("retry", retry) }
    }

    companion object {
        fun actionListenFragmentToScannerErrorFragment(retry: Boolean): NavDirections =
            ActionListenFragmentToScannerErrorFragment(retry)
    }
}
