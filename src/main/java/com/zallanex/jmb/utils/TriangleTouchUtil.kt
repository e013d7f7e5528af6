/*
 * Touch hit-testing for image buttons. isTouchOnImage scales view coordinates to bitmap
 * coordinates before the pixel test, while applyTouchFilter passes view coordinates to isOpaqueAt
 * unscaled. isInsideTriangle tests a point against the view's diagonal, and toScreenCoordinates
 * scales a normalized vector to pixels.
 */
package com.zallanex.jmb.utils

import android.graphics.Point
import android.os.Build
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.core.graphics.drawable.toBitmap
import app.media.ColorUtils
import app.audio.format.Vector

class TriangleTouchUtil {
    companion object Helpers {
        /**
         * Installs a TriangleTouchListener on downPress, built with downChevron and true.
         */
        fun attachTouchListener(triangleTouchUtil: TriangleTouchUtil, downPress: View, downChevron: View) {
            downPress.setOnTouchListener(
                TriangleTouchListener(
                    downChevron,
                    true
                )
            )
        }

        fun toScreenCoordinates(coordinates: Vector, screen: Point): Vector {
            // Coordinates are fractions of the screen: (0.5, 0.25) on a 1080x2400 screen gives
            // (540, 600).
            return Vector(coordinates.x * screen.x, coordinates.y * screen.y)
        }

        fun isOpaqueAt(view: View, touchX: Float, touchY: Float): Boolean {
            // Throws ClassCastException when the view is not an ImageView. toBitmap renders the
            // drawable at its own size, not the view's size.
            val bd = (view as ImageView).drawable
            val bitmap = bd.toBitmap()

            if (touchX < 0 || touchY < 0 || touchX >= bitmap.width || touchY >= bitmap.height) {
                return false // touch point outside bitmap bounds
            }
            val pixel = bitmap.getPixel(touchX.toInt(), touchY.toInt())
            // Only a pixel value of exactly 0 counts as empty; any other value, including nonzero
            // RGB with zero alpha, counts as a hit.
            return pixel != 0
        }

        fun isTouchOnImage(v: ImageView, event: MotionEvent): Boolean {
            val bitmap = v.drawable.toBitmap()

            val imageViewWidth = v.measuredWidth
            val imageViewHeight = v.measuredHeight

            val bitmapWidth = bitmap.width
            val bitmapHeight = bitmap.height

            // A 200 px view showing a 100 px bitmap gives a scale of 0.5, so a touch at x 150
            // samples bitmap x 75.
            val scaleX = bitmapWidth.toFloat() / imageViewWidth
            val scaleY = bitmapHeight.toFloat() / imageViewHeight

            val touchX = event.x * scaleX
            val touchY = event.y * scaleY


            return isOpaqueAt(v, touchX, touchY)
        }

        fun isInsideTriangle(v: View, touchX: Float, touchY: Float, div: Int, isFooter: Boolean): Boolean {
            // Calculate the equation of the hypotenuse of a right triangle with the given height and width
            var hypotenuseSlope = (if (div == 1 && !isFooter) -1 else 1) * (v.height.toFloat() / v.width)

            // On a 100x100 view, a touch at (20, 30) gives 30 < 80, true, in the first case. In
            // the second case it gives 30 < 20, false.
            val isAboveHypotenuse = if (div == 1 && !isFooter) touchY < (hypotenuseSlope * touchX) + v.height.toFloat()
            else touchY < hypotenuseSlope * touchX

            return isAboveHypotenuse

        }


        fun applyTouchFilter(v: View, event: MotionEvent): Boolean {
            val inside = isOpaqueAt(v, event.x, event.y)

            // The filter is applied only on API 26+ and only on a hit, and it is never cleared
            // here.
            if (inside && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                (v as ImageView).setColorFilter(ColorUtils.getColorFilter())
            }
            return inside
        }
    }
}
