package com.zallanex.jmb.poi.layers

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.zallanex.jmb.poi.FullscreenImageActivity
import com.zallanex.jmb.poi.POIFragment
import com.zallanex.jmb.poi.ui.ImageItem

/** Shows a layer's station images full screen, from the first one, in the image viewer. */
class ImageSlideShowDialog(val context: Context, val activity: Activity, val images: List<ImageItem>) {
    fun showSlideShow() {
        POIFragment.skipPauseCheck = true
        val intent = Intent(context, FullscreenImageActivity::class.java)
        intent.putParcelableArrayListExtra("com.zallanex.jmb.poi.FULLSCREEN_IMAGE_ITEMS", ArrayList(images))
        intent.putExtra("com.zallanex.jmb.poi.POSITION", 0)
        activity.startActivity(intent)
    }
}
