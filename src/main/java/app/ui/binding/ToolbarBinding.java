/*
 * Binds the toolbar's four child views: bind looks each id up in order, throws on the first that
 * is missing, and casts the results into the fields; a() returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zallanex.jmb.R;

import C1.a_2;

/** View binding for the station page's toolbar (poi_toolbar): back icon, title and action icon. */
public final class ToolbarBinding implements a_2 {

    public final ConstraintLayout root;

    public final ImageView backIcon;

    public final LinearLayout titleContainer;

    public final TextView titleText;

    public final ImageView actionIcon;

    public ToolbarBinding(ConstraintLayout root, ImageView backIcon, LinearLayout titleContainer,
                          TextView titleText, ImageView actionIcon) {
        this.root = root;
        this.backIcon = backIcon;
        this.titleContainer = titleContainer;
        this.titleText = titleText;
        this.actionIcon = actionIcon;
    }

    /** view must be the toolbar's ConstraintLayout; the first missing view is named in the exception. */
    public static ToolbarBinding bind(View view) {
        // The order fixes the indices below, so views[0] is the back icon and views[3] the action
        // icon.
        int[] ids = {R.id.toolbar_back, R.id.toolbar_title_container, R.id.toolbar_title, R.id.toolbar_action};
        View[] views = new View[ids.length];
        // Same lookup loop as MessiasGameBinding.findAll, written inline; it stops at the first
        // null, so later ids are not tried.
        for (int i = 0; i < ids.length; i++) {
            views[i] = n6.x_2.z(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // Every view is cast, so each id must also name the expected view class or a
        // ClassCastException follows.
        return new ToolbarBinding((ConstraintLayout) view, (ImageView) views[0], (LinearLayout) views[1],
                (TextView) views[2], (ImageView) views[3]);
    }

    @Override
    public View a() {
        return root;
    }
}
