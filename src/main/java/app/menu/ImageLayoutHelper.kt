/*
 * Sizes an ImageView to a fixed 32 dp width and a caller-given height, with 7 dp top and bottom
 * margins and a caller-given right margin, all rounded to whole pixels.
 */
@file:JvmName("ImageLayoutHelper")

package app.menu

import android.view.ViewGroup
import android.widget.ImageView
import com.zallanex.jmb.utils.AppUtil
import kotlin.math.roundToInt

fun setImageLayout(view: ImageView, heightDp: Float, rightMarginDp: Float) {
  view.layoutParams.height = AppUtil.dpToPx(heightDp).roundToInt()
  view.layoutParams.width = AppUtil.dpToPx(32f).roundToInt()

  view.layoutParams.run {
    (this as ViewGroup.MarginLayoutParams)
        .setMargins(
            0,
            AppUtil.dpToPx(7f).roundToInt(),
            AppUtil.dpToPx(rightMarginDp).roundToInt(),
            AppUtil.dpToPx(7f).roundToInt())
  }
  // Editing layoutParams fields in place does not relayout the view; this call applies them.
  view.requestLayout()
}
