/*
 * Gives press feedback on the tour info image and starts a delayed tour selection. A press down
 * outside the triangle area tints the view. On release the tint is cleared, and 150 ms later a
 * kind 0 DeferredTask calls selectTour only if the release point was outside the triangle. Every
 * event is consumed by returning true.
 */
package app.di;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.zallanex.jmb.tourinfo.TourInfoFragment;
import com.zallanex.jmb.utils.TriangleTouchUtil;

import app.media.ColorUtils;

public final class TourInfoTouchListener implements View.OnTouchListener {
    public final TourInfoFragment fragment;

    public TourInfoTouchListener(TourInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) { //MotionEvent.ACTION_DOWN
            if (!TriangleTouchUtil.Helpers.isInsideTriangle(
                    v,
                    event.getX(),
                    event.getY(),
                    2,
                    false)) {
                // Tinting needs the view to be an ImageView and happens only on API 26 (O) or
                // higher; on lower versions there is no visual feedback.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ImageView imageView = (ImageView) v;
                    imageView.setColorFilter(ColorUtils.getColorFilter());
                }
            }

            return true;
        } else {
            if (event.getAction() == MotionEvent.ACTION_UP) { //MotionEvent.ACTION_UP
                boolean isOutsideTriangle = !TriangleTouchUtil.Helpers.isInsideTriangle(
                        v,
                        event.getX(),
                        event.getY(),
                        2,
                        false);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ImageView imageView = (ImageView) v;
                    imageView.clearColorFilter();
                }

                (new Handler(Looper.getMainLooper())).postDelayed(new DeferredTask(isOutsideTriangle, this.fragment, 0), 150L);
            }

            // Move, cancel and any other actions do nothing but are still consumed.
            return true;
        }
    }
}
