/*
 * Blocks user swipes on a POIFragment's pager while a scroll is dragging or settling, and allows
 * them again only once the scroll state returns to idle; a null pager is skipped.
 */
package app.poi;

import androidx.viewpager2.widget.ViewPager2;

import com.zallanex.jmb.poi.POIFragment;

public final class PoiPageScrollListener extends ViewPager2.OnPageChangeCallback {
    public final POIFragment fragment;

    public PoiPageScrollListener(final POIFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageScrollStateChanged(final int n) {
        final ViewPager2 pager = this.fragment.pager;
        if (pager != null) {
            pager.setUserInputEnabled(n == ViewPager2.SCROLL_STATE_IDLE);
        }
    }
}
