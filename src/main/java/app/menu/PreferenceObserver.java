/*
 * Reports preference changes to the tracker held in TrackerHolder, in one of two modes fixed at
 * construction. Mode 0 treats each value as a FontSize and calls trackFontSize; any other mode
 * treats it as a Contrast and calls trackContrast. A null FontSize is reported as the NORMAL
 * value. A null Contrast, or a Contrast whose value is null, makes checkNotNull throw.
 */
package app.menu;

import androidx.lifecycle.Observer;

import app.analytics.Tracker;
import app.analytics.TrackerHolder;

import kotlin.jvm.internal.Intrinsics;

import com.zallanex.jmb.menu.optionsmenu.Contrast;
import com.zallanex.jmb.menu.optionsmenu.FontSize;

public final class PreferenceObserver implements Observer {
    /**
     * 0 selects the font-size path; every other value selects the contrast path.
     */
    public final int mode;

    public PreferenceObserver(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                FontSize fontSize = (FontSize) obj;
                String value = fontSize != null ? fontSize.getValue() : null;
                // Covers both a null FontSize and a FontSize whose getValue returns null; both are
                // reported as the NORMAL value.
                if (value == null) {
                    value = FontSize.NORMAL.getValue();
                }
                Intrinsics.checkNotNullParameter(value, "fontSize");
                Tracker tracker = TrackerHolder.tracker;
                // TrackerHolder.tracker must be set before the first change arrives; otherwise
                // Intrinsics.throwUninitializedPropertyAccessException is called and throw null raises a NullPointerException.
                if (tracker != null) {
                    tracker.trackFontSize(value);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tracker");
                    throw null;
                }
            default:
                Contrast contrast = (Contrast) obj;
                String value2 = contrast != null ? contrast.getValue() : null;
                Intrinsics.checkNotNull(value2);
                Tracker tracker2 = TrackerHolder.tracker;
                if (tracker2 != null) {
                    tracker2.trackContrast(value2);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tracker");
                    throw null;
                }
        }
    }
}
