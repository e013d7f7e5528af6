package com.zallanex.jmb.poi.layers

import androidx.viewpager2.widget.ViewPager2
import com.zallanex.jmb.poi.ui.ImageItem

/** Keeps the slideshow's "page/count" counter on the page shown. */
class SlideshowPageChangeListener(val fragment: SlideshowFragment, val items: List<ImageItem>) :
    ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        fragment.binding.counterText.text = "${position + 1}/${items.size}"
    }
}
