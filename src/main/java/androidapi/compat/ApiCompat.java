/*
 * Static pass-through helpers: each method hands its arguments to one platform call and returns
 * that call's result unchanged. The class keeps no state and makes no API-level check, so a caller
 * must only reach a method on a platform that provides the call behind it.
 */
package androidapi.compat;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Icon;
import android.icu.text.DecimalFormatSymbols;
import android.os.Handler;
import android.os.Looper;
import android.text.PrecomputedText;
import android.view.DisplayCutout;
import android.view.ViewConfiguration;
import android.widget.TextView;

import java.util.List;
import java.util.concurrent.Executor;

import l.Q_2;

// Thin wrappers around platform calls.
public abstract class ApiCompat {
    public static Handler createAsyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }

    public static DisplayCutout createDisplayCutout(Rect safeInsets, List boundingRects) {
        return new DisplayCutout(safeInsets, boundingRects);
    }

    public static String[] getDigitStrings(DecimalFormatSymbols symbols) {
        return symbols.getDigitStrings();
    }

    public static Executor getMainExecutor(Context context) {
        return context.getMainExecutor();
    }

    /**
     * The argument must be an Icon at runtime; any other object fails with a ClassCastException
     * before getResId runs.
     */
    public static int getIconResId(Object obj) {
        return ((Icon) obj).getResId();
    }

    /**
     * The four getSafeInset methods each read one edge of the same cutout, so all four are needed
     * to rebuild the full inset rectangle.
     */
    public static int getSafeInsetBottom(DisplayCutout cutout) {
        return cutout.getSafeInsetBottom();
    }

    public static int getSafeInsetLeft(DisplayCutout cutout) {
        return cutout.getSafeInsetLeft();
    }

    public static int getSafeInsetRight(DisplayCutout cutout) {
        return cutout.getSafeInsetRight();
    }

    public static int getSafeInsetTop(DisplayCutout cutout) {
        return cutout.getSafeInsetTop();
    }

    public static int getScaledHoverSlop(ViewConfiguration configuration) {
        return configuration.getScaledHoverSlop();
    }

    /**
     * The parameter is typed Q_2, not TextView, so only that type is accepted here.
     */
    public static PrecomputedText.Params getTextMetricsParams(Q_2 textView) {
        return textView.getTextMetricsParams();
    }

    public static void setFirstBaselineToTopHeight(TextView view, int height) {
        view.setFirstBaselineToTopHeight(height);
    }

    public static boolean shouldShowMenuShortcutsWhenKeyboardPresent(ViewConfiguration configuration) {
        return configuration.shouldShowMenuShortcutsWhenKeyboardPresent();
    }
}
