package app.poi;

import app.ui.binding.PagerFrameBinding;

import com.zallanex.jmb.poi.PoiBearerFragment;

/**
 * Moves the station pager to a page with the swipe animation, posted by PoiBearerCallback: kind 1
 * for the next station, 2 for the previous one.
 */
public final class PoiBearerRunnable implements Runnable {
    public final PoiBearerFragment fragment;

    public final int position;

    public final int kind;

    public PoiBearerRunnable(final PoiBearerFragment fragment, final int position, final int kind) {
        this.fragment = fragment;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((PagerFrameBinding) fragment.binding).pager.setCurrentItem(position, true);
    }
}
