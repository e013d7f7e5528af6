package pager;

import androidx.viewpager.widget.ViewPager;

/**
 * Page listener of the download screen's slideshow. It leaves every event to the base class: the
 * pages are turned, and the texts recoloured, by DownloadRunnable.
 */
public final class DownloadPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
}
