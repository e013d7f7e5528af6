/*
 * Pairs a LinearLayout with its label text view; ScrollPanelBinding builds one with variant 0 from
 * the header views it looks up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import C1.a_2;

/** View binding for a LinearLayout containing a TextView. */
public final class LinearTextBinding implements a_2 {

    public final int variant;

    public final LinearLayout container;

    public final TextView label;

    public LinearTextBinding(LinearLayout container,
                             TextView label, int variant) {
        this.variant = variant;
        this.container = container;
        this.label = label;
    }

    @Override
    public View a() {
        // Both branches return the container, so variant never changes the root returned.
        return switch (variant) {
            case 0 -> container;
            default -> container;
        };
    }
}
