package ui

import android.widget.TextView
import androidx.core.view.ViewCompat

/** View helpers of the menus. */
object ViewAnimator {
    /** Lets accessibility services reach and activate the clickable spans (links) of the text. */
    @JvmStatic
    fun enableAccessibleLinks(textView: TextView) {
        ViewCompat.enableAccessibleClickableSpanSupport(textView)
    }
}
