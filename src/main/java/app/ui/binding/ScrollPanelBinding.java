/*
 * Binds fragment_aldavia_game: inflate creates the LinearLayout root, collects five children, and
 * wraps them with two nested bindings, PanelContentBinding for the panel and a LinearTextBinding
 * for the header.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zallanex.jmb.R;

import C1.a_2;

/** View binding for a LinearLayout containing two ScrollViews and a panel
 *  content binding. */
public final class ScrollPanelBinding implements a_2 {

    public final LinearLayout container;

    public final ScrollView leftScroll;

    public final ScrollView rightScroll;

    public final PanelContentBinding panel;

    public final LinearTextBinding header;

    public ScrollPanelBinding(LinearLayout container,
                              ScrollView leftScroll,
                              ScrollView rightScroll,
                              PanelContentBinding panel,
                              LinearTextBinding header) {
        this.container = container;
        this.leftScroll = leftScroll;
        this.rightScroll = rightScroll;
        this.panel = panel;
        this.header = header;
    }

    @Override
    public View a() {
        return container;
    }

    /** Inflates fragment_aldavia_game; throws NullPointerException naming the first view it lacks. */
    public static ScrollPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so a parent only lends layout parameters; a true
        // attachToParent needs a non-null parent.
        View view = inflater.inflate(R.layout.fragment_aldavia_game, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // The code below reads v[0] and v[1] as the scroll views, v[2] as the panel, v[3] as the
        // header and v[4] as its label, matching the order here.
        int[] ids = {R.id.left_scroll, R.id.right_scroll, R.id.panel, R.id.header, R.id.header_label};
        View[] v = MessiasGameBinding.findAll(view, ids);
        // The header pair becomes a LinearTextBinding with variant 0; the root cast throws
        // ClassCastException if it is not a LinearLayout.
        return new ScrollPanelBinding((LinearLayout) view, (ScrollView) v[0], (ScrollView) v[1],
                PanelContentBinding.bind(v[2]), new LinearTextBinding((LinearLayout) v[3], (TextView) v[4], 0));
    }
}
