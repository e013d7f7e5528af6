/*
 * Binds view_pager_panel: inflate creates a LinearLayout root, requires four children, and builds
 * nested PlayerControlsBinding and ScrollContentBinding objects from the controls and details
 * views.
 */
package app.ui.binding;

import com.zallanex.jmb.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.zallanex.jmb.accessibility.views.ScaleableTextView;

import C1.a_2;

/** View binding for a LinearLayout containing a ViewPager2, a
 *  ScrollContentBinding, and a PlayerControlsBinding. */
public final class ViewPagerPanelBinding implements a_2 {

    public final LinearLayout container;

    public final PlayerControlsBinding controls;

    public final ScaleableTextView title;

    public final ViewPager2 viewPager;

    public final ScrollContentBinding details;

    /**
     * Arguments are stored by position, not by parameter name: constraintLayout becomes details,
     * root becomes container and scrollView becomes title.
     */
    public ViewPagerPanelBinding(PlayerControlsBinding controls,
                                 ScrollContentBinding constraintLayout,
                                 LinearLayout root,
                                 ViewPager2 viewPager,
                                 ScaleableTextView scrollView) {
        this.container = root;
        this.controls = controls;
        this.title = scrollView;
        this.viewPager = viewPager;
        this.details = constraintLayout;
    }

    @Override
    public View a() {
        return container;
    }

    /** Inflates view_pager_panel; throws NullPointerException naming the first view it lacks. */
    public static ViewPagerPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps parent to layout parameters; the manual addView needs a
        // non-null parent when attachToParent is true.
        View view = inflater.inflate(R.layout.view_pager_panel, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Indexes below follow this order: 0 controls, 1 details, 2 view_pager, 3 title; the loop
        // throws at the first that is null.
        int[] ids = {R.id.controls, R.id.details, R.id.view_pager, R.id.title};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = n6.x_2.z(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // Controls are bound before details because arguments evaluate left to right; the cast of
        // view to LinearLayout throws ClassCastException for any other root.
        return new ViewPagerPanelBinding(PlayerControlsBinding.bind(views[0]), ScrollContentBinding.bind(views[1]), (LinearLayout) view, (ViewPager2) views[2], (ScaleableTextView) views[3]);
    }
}
