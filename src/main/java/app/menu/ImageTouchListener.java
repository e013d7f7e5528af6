package app.menu;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import app.di.DeferredTask;
import app.media.ColorUtils;

import kotlin.jvm.internal.Intrinsics;

import com.zallanex.jmb.utils.TriangleTouchUtil;

/**
 * Tints the touched image while it is pressed and hands the release over to a
 * delayed task on the main thread.
 */
public final class ImageTouchListener implements View.OnTouchListener {

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        Intrinsics.checkNotNullParameter(v, "v");
        Intrinsics.checkNotNullParameter(event, "event");

        // ACTION_DOWN must return true, or the view never receives the matching ACTION_UP.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Both the tint here and the click flag on release depend on the touch falling outside
            // the triangle checked with these arguments.
            if (!TriangleTouchUtil.Helpers.isInsideTriangle(v, event.getX(), event.getY(), 2, false)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ((ImageView)v).setColorFilter(ColorUtils.getColorFilter());
                }
            }
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // Computed from the release point, not the press point.
            boolean usePerformClick =
                    !TriangleTouchUtil.Helpers.isInsideTriangle(v, event.getX(), event.getY(), 2, false);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ((ImageView)v).clearColorFilter();
            }

            // run the release handling on the main looper after a short delay
            new Handler(Looper.getMainLooper()).postDelayed(new DeferredTask(usePerformClick, v, 1), 150);
        }
        // Every other action, such as ACTION_MOVE, is consumed without effect.
        return true;
    }
}
