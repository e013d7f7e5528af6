/*
 * Toggles a page's overlay views on tap. Releasing a touch fades them out when they are fully
 * visible. When they are fully hidden, it fades them in and schedules a mode-1 HideOverlayTask
 * after 5 seconds. The header's alpha stands for the state of all three views.
 */
package app.poi.ui;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.audio.format.AnimationUtils2;
import app.ui.binding.MultiLayoutBinding;

import kotlin.jvm.internal.Intrinsics;

public final class OverlayTouchListener implements View.OnTouchListener {
    public final MultiLayoutBinding holder;
    public final ImagePagerAdapter adapter;

    public OverlayTouchListener(MultiLayoutBinding holder, ImagePagerAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Intrinsics.checkNotNullParameter(v, "v");
        Intrinsics.checkNotNullParameter(event, "event");

        // Consuming the down event makes the view deliver the matching up event to this listener.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            ImageView header = (ImageView) holder.header;

            if (header.getAlpha() == 1.0f) {
                ImagePagerAdapter.fadeOutOverlays(adapter.autoHideDelay, holder);
                return true;
            } else if (header.getAlpha() == 0.0f) {
                int animationDuration = adapter.autoHideDelay;
                AnimationUtils2.Companion animationUtils = AnimationUtils2.COMPANION;
                animationUtils.fadeIn(header, animationDuration, null);
                animationUtils.fadeIn((TextView) holder.footer, animationDuration, null);
                animationUtils.fadeIn((TextView) holder.body, animationDuration, null);
                // Mode 1 re-checks the header alpha, so if a tap hides the overlays in the
                // meantime, this hide does nothing.
                new Handler().postDelayed(new HideOverlayTask(holder, adapter), 5000);
                return true;
            }
        }

        // Move, cancel and other actions return false and so reach the view's own touch handling.
        return false;
    }
}
