/*
 * Runnable posted with a delay to fade a page's overlay views out over adapter.autoHideDelay
 * milliseconds. The constructor's argument order sets the mode: (adapter, holder) gives mode 0,
 * which is used for the first hide after a page is built. (holder, adapter) gives mode 1, which is
 * used after a tap brings the overlays back.
 */
package app.poi.ui;

import android.widget.ImageView;

import app.ui.binding.MultiLayoutBinding;

public final class HideOverlayTask implements Runnable {
    // 0: always fade the overlays out; otherwise only while they are fully shown
    public final int mode;
    public final MultiLayoutBinding holder;
    public final ImagePagerAdapter adapter;

    public HideOverlayTask(MultiLayoutBinding holder, ImagePagerAdapter adapter) {
        this.mode = 1;
        this.holder = holder;
        this.adapter = adapter;
    }

    public HideOverlayTask(ImagePagerAdapter adapter, MultiLayoutBinding holder) {
        this.mode = 0;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                ImagePagerAdapter.fadeOutOverlays(adapter.autoHideDelay, holder);
                return;
            default:
                // The exact 1.0 check skips the fade when a tap has already hidden the overlays or
                // a fade is still under way.
                if (((ImageView) holder.header).getAlpha() == 1.0f) {
                    ImagePagerAdapter.fadeOutOverlays(adapter.autoHideDelay, holder);
                }
                return;
        }
    }
}
