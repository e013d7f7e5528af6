/*
 * Binds switcher_panel: inflate creates a LinearLayout root, requires five children in order, and
 * builds nested bindings from three of them, a FrameRootBinding, a PlayerControlsBinding and a
 * ScrollContentBinding.
 */
package app.ui.binding;

import com.zallanex.jmb.R;
import android.widget.FrameLayout;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;

import com.zallanex.jmb.accessibility.views.ScaleableTextView;

import C1.a_2;

/** View binding for a LinearLayout containing a TextSwitcher and a
 *  PlayerControlsBinding. */
public final class SwitcherPanelBinding implements a_2 {

    public final LinearLayout container;

    public final FrameRootBinding header;

    public final ScaleableTextView title;

    public final TextSwitcher textSwitcher;

    public final PlayerControlsBinding controls;

    public final ScrollContentBinding details;

    public SwitcherPanelBinding(LinearLayout container,
                                FrameRootBinding header,
                                ScaleableTextView title,
                                TextSwitcher textSwitcher,
                                PlayerControlsBinding controls,
                                ScrollContentBinding details) {
        this.container = container;
        this.header = header;
        this.title = title;
        this.textSwitcher = textSwitcher;
        this.controls = controls;
        this.details = details;
    }

    @Override
    public View a() {
        return container;
    }

    /** Inflates switcher_panel; throws NullPointerException naming the first view it lacks. */
    public static SwitcherPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps parent to layout parameters only; the view is added by hand
        // when attachToParent is true, which needs a non-null parent.
        View view = inflater.inflate(R.layout.switcher_panel, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Indexes below follow this order: 0 header, 1 title, 2 switcher, 3 controls, 4 details.
        int[] ids = {R.id.header, R.id.title, R.id.text_switcher, R.id.controls, R.id.details};
        View[] views = new View[ids.length];
        // Stops at the first null result, so with both title and details absent only title is
        // named.
        for (int i = 0; i < ids.length; i++) {
            views[i] = n6.x_2.z(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // Arguments evaluate left to right, so PlayerControlsBinding.bind runs and may throw
        // before ScrollContentBinding.bind; the header becomes a variant 0 FrameRootBinding, which
        // needs a FrameLayout.
        return new SwitcherPanelBinding((LinearLayout) view, new FrameRootBinding((FrameLayout) views[0], 0), (ScaleableTextView) views[1], (TextSwitcher) views[2], PlayerControlsBinding.bind(views[3]), ScrollContentBinding.bind(views[4]));
    }
}
