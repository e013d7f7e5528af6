package app.audio2

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import logging.Logger2.AppLogger

/** Logs the page a layer's pager turns to; itemCount is the pager's number of pages, when known. */
class PageChangeListener(val fragment: Fragment, val itemCount: Int = 0) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        AppLogger.debug("${fragment.javaClass.simpleName}: page $position of $itemCount")
    }
}
