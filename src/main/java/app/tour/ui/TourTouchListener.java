/*
 * Reacts to touches on an image view according to whether they fall inside a triangle tested by
 * TriangleTouchUtil. A press outside the triangle tints the view on API 26 and later and is
 * consumed. On release the tint is cleared and, 150 ms later on the main thread, a DeferredTask
 * receives whether the release was outside, the fragment and the code 4.
 */
package app.tour.ui;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import app.di.DeferredTask;
import app.media.ColorUtils;

import com.zallanex.jmb.tour.TourFragment;
import com.zallanex.jmb.utils.TriangleTouchUtil;

public final class TourTouchListener implements View.OnTouchListener {
    public final TourFragment fragment;

    public TourTouchListener(TourFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            float x = event.getX();
            float y = event.getY();
            boolean inside = TriangleTouchUtil.Helpers.isInsideTriangle(v, x, y, 2, false);
            if (!inside && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ((ImageView) v).setColorFilter(ColorUtils.getColorFilter());
            }

            // Returning false for a press inside the triangle leaves that event unconsumed by this
            // listener.
            return !inside;
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            float x = event.getX();
            float y = event.getY();
            boolean handled = !TriangleTouchUtil.Helpers.isInsideTriangle(v, x, y, 2, false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ((ImageView) v).clearColorFilter();
            }

            new Handler(Looper.getMainLooper()).postDelayed(new DeferredTask(handled, this.fragment, 4), 150L);
            return handled;
        } else {
            // Every other action, such as a move, is consumed without any change.
            return true;
        }
    }
}
