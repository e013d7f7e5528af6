package util

import android.view.View

/** Runs [action] on each click of this view. */
fun View.setOnClickAction(action: () -> Unit) {
    setOnClickListener { action() }
}
