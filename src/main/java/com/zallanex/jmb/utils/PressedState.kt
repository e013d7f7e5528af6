/*
 * Forces a RippleDrawable into a pressed, enabled state so it draws as touched.
 */
package com.zallanex.jmb.utils

import android.graphics.drawable.RippleDrawable

fun setPressedState(drawable: RippleDrawable) {
    val colors = intArrayOf(
        android.R.attr.state_pressed,
        android.R.attr.state_enabled
    )
    drawable.state = colors
}
