/*
 * Touch listener for the onboarding fragment's image views. On press it tints the touched
 * ImageView unless the helper reports the point as inside the triangle. On release it clears the
 * tint and, 150 ms later, posts a DeferredTask to the main thread. That task carries the fragment
 * and whether the release point was outside. The view must be an ImageView, because both branches
 * cast it.
 */
package app.ui.misc;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import app.di.DeferredTask;
import app.media.ColorUtils;

import kotlin.jvm.internal.Intrinsics;

import com.zallanex.jmb.onboarding.part2.OnBoardingPart2Fragment;
import com.zallanex.jmb.utils.TriangleTouchUtil;

public final class ColorFilterTouchListener implements View.OnTouchListener {
    public final OnBoardingPart2Fragment fragment;

    public ColorFilterTouchListener(OnBoardingPart2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(final View v, final MotionEvent event) {
        Intrinsics.checkNotNullParameter(v, "v");
        Intrinsics.checkNotNullParameter(event, "event");
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            TriangleTouchUtil.Helpers.getClass();
            if (!TriangleTouchUtil.Helpers.isInsideTriangle(v, event.getX(), event.getY(), 2, false)) {
                // The tint is applied and cleared only on API 26 and above, so older devices get
                // no visual feedback but still get the delayed task.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ((ImageView) v).setColorFilter(ColorUtils.getColorFilter());
                }
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            TriangleTouchUtil.Helpers.getClass();
            final boolean outsideTriangle = !TriangleTouchUtil.Helpers.isInsideTriangle(v, event.getX(), event.getY(), 2, false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ((ImageView) v).clearColorFilter();
            }
            // The outside flag is computed before the filter is cleared and is passed with mode 2,
            // so the task sees where the finger was lifted.
            new Handler(Looper.getMainLooper()).postDelayed(new DeferredTask(outsideTriangle, fragment, 2), 150L);
        }
        // Returning true for every event, including ACTION_DOWN, keeps the rest of the gesture
        // coming to this listener, so ACTION_UP is received.
        return true;
    }
}
