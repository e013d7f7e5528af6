/*
 * Navigates to poiBearerFragment with the stored bundle when run, skipping it if no controller
 * exists.
 */
package com.zallanex.jmb.mapv2

import android.os.Bundle
import com.zallanex.jmb.MainActivity
import com.zallanex.jmb.R

class PoiNavigationTask(private val activity: MainActivity, private val bundle: Bundle) {
    fun run() {
        activity.navHostController?.navigate(R.id.poiBearerFragment, bundle)
    }
}
