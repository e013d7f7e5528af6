/*
 * Screen-unit conversion, theme color lookup, package info and window helpers, all reached through
 * a companion object. dpToPx, pxToDp, getPackageInfo and getUsableScreenSize read the shared
 * lateinit context, so it must be assigned before they run or Kotlin throws
 * UninitializedPropertyAccessException. getThemeColor and hideSystemBars work only on the Context
 * or Window passed in. The file keeps no other state between calls.
 */
package com.zallanex.jmb.utils

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Point
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Window
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import logging.Logger2.AppLogger

class AppUtil {
    companion object Helpers {
        /**
         * Assigned from outside this class; reading it before assignment throws
         * UninitializedPropertyAccessException.
         */
        lateinit var context: Context

        /**
         * Unit labels in order of increasing magnitude, with index 0 for plain bytes.
         */
        val sizeUnits = arrayOf("bytes", "KB", "MB", "GB", "TB", "PB", "EB", "ZB", "YB")

        fun dpToPx(dpValue: Float): Float {
            val metrics = context.resources.displayMetrics
            // DENSITY_DEFAULT is 160 dpi, so a 480 dpi screen gives a ratio of 3 and 10 dp becomes
            // 30 px.
            val dpToPxRatio = metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat()
            return dpToPxRatio * dpValue
        }

        fun pxToDp(pxValue: Float): Float {
            var metrics: DisplayMetrics? = null
            try {
                // Metrics come from the default display, not from the context resources as in
                // dpToPx. Any exception is swallowed and leaves metrics null; with 480 dpi, 30 px
                // turns back into 10 dp.
                val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val display = wm.defaultDisplay

                val displayMetrics = DisplayMetrics()
                display.getMetrics(displayMetrics)
                metrics = displayMetrics
            } catch (ex: Exception) {
            }

            // without metrics the default density value itself is returned
            return if (metrics != null) pxValue / (metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat()) else DisplayMetrics.DENSITY_DEFAULT.toFloat()
        }

        fun getThemeColor(context: Context, colorAttribute: Int): Int {
            val typedValue = TypedValue()
            val theme = context.theme
            theme.resolveAttribute(colorAttribute, typedValue, true)
            // A resourceId of 0 means the attribute resolved to a literal color held in data,
            // which is returned as is. Otherwise the id is resolved through getColor.
            val colorRes = if (typedValue.resourceId == 0) typedValue.data else typedValue.resourceId

            return if (typedValue.resourceId == 0) typedValue.data else context.getColor(colorRes)
        }

        fun getPackageInfo(): PackageInfo? {
            var pInfo: PackageInfo? = null
            try {
                val packageManager: PackageManager = context.packageManager

                // Flag 0 asks for no optional fields. Only NameNotFoundException is caught, which
                // logs and returns null; other exceptions propagate.
                pInfo = packageManager.getPackageInfo(context.packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                AppLogger.log(
                    AppUtil::class.java.simpleName,
                    "Error, $e"
                )
            }
            return pInfo
        }

        fun getUsableScreenSize(origSize: Point): Point {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // getRealSize overwrites the caller's Point in place, so the incoming value of
            // origSize is ignored and the caller sees the real size.
            windowManager.defaultDisplay.getRealSize(origSize)

            var result = Point(origSize.x, origSize.y)

            val display = windowManager.defaultDisplay

            // full display size, including system decorations
            val realDisplayMetrics = DisplayMetrics()
            display.getRealMetrics(realDisplayMetrics)
            val realHeight = realDisplayMetrics.heightPixels
            val realWidth = realDisplayMetrics.widthPixels

            // size available to the app
            val displayMetrics = DisplayMetrics()
            display.getMetrics(displayMetrics)
            val displayHeight = displayMetrics.heightPixels
            val displayWidth = displayMetrics.widthPixels

            // subtract the action bar height when decorations take up space
            if (realWidth - displayWidth > 0 || realHeight - displayHeight > 0) {
                val ta = context.theme.obtainStyledAttributes(intArrayOf(android.R.attr.actionBarSize))
                // For a 1080x2400 real screen with a 1080x2274 app area and a 168 px action bar,
                // the result is 1080x2232. Width is never reduced.
                val height = ta.getDimension(0, 0f).toInt()
                // The TypedArray must be recycled after reading.
                ta.recycle()

                result = Point(origSize.x, origSize.y - height)
            }

            return result
        }

        fun hideSystemBars(window: Window) {
            // Lets content draw behind the bars, then hides them; the swipe behaviour brings them
            // back only temporarily.
            WindowCompat.setDecorFitsSystemWindows(window, false)
            WindowInsetsControllerCompat(
                window, window.decorView
            ).run {
                hide(WindowInsetsCompat.Type.systemBars())

                systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        }
    }
}
