package pager;

import android.content.Context;
import android.widget.Scroller;

/**
 * Scroller that the download screen puts into its pager, so each page change of the slideshow
 * slides for a fixed time whatever the distance.
 */
public final class FixedSpeedScroller extends Scroller {
    public static final int DURATION = 1000;

    public FixedSpeedScroller(Context context) {
        super(context);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, DURATION);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, DURATION);
    }
}
