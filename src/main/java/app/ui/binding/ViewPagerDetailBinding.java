/*
 * Binds view_pager_detail: inflate creates a LinearLayout root, requires five children, and turns
 * the controls and details children into nested PlayerControlsBinding and ScrollContentBinding
 * objects.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.zallanex.jmb.R;
import com.zallanex.jmb.accessibility.views.ScaleableTextView;

import C1.a_2;

/** View binding for a LinearLayout containing a ViewPager2, a
 *  ScrollContentBinding, a pair of ScaleableTextViews, and a
 *  PlayerControlsBinding. */
public final class ViewPagerDetailBinding implements a_2 {

    public final LinearLayout container;

    public final PlayerControlsBinding controls;

    public final ScaleableTextView title;

    public final ScaleableTextView subtitle;

    public final ScrollContentBinding details;

    public final ViewPager2 viewPager;

    public ViewPagerDetailBinding(LinearLayout container,
                                  PlayerControlsBinding controls,
                                  ScaleableTextView title,
                                  ScaleableTextView subtitle,
                                  ScrollContentBinding details,
                                  ViewPager2 viewPager) {
        this.container = container;
        this.controls = controls;
        this.title = title;
        this.subtitle = subtitle;
        this.details = details;
        this.viewPager = viewPager;
    }

    @Override
    public View a() {
        return container;
    }

    /** Inflates view_pager_detail, the browse layer; throws NullPointerException naming the first view it lacks. */
    public static ViewPagerDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false means parent only supplies layout parameters; a true attachToParent
        // needs a non-null parent.
        View view = inflater.inflate(R.layout.view_pager_detail, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Order here sets both the check order and the indexes in the return: 0 controls, 1 title,
        // 2 subtitle, 3 details, 4 view_pager.
        int[] ids = {R.id.controls, R.id.title, R.id.subtitle, R.id.details, R.id.view_pager};
        View[] views = new View[ids.length];
        // The loop throws on the first null, so a layout without subtitle and view_pager reports
        // only subtitle.
        for (int i = 0; i < ids.length; i++) {
            views[i] = n6.x_2.z(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // Nested binds run in argument order, controls before details, and either can throw its
        // own NullPointerException for a child inside; each cast throws ClassCastException on a
        // type mismatch.
        return new ViewPagerDetailBinding((LinearLayout) view, PlayerControlsBinding.bind(views[0]), (ScaleableTextView) views[1],
                (ScaleableTextView) views[2], ScrollContentBinding.bind(views[3]), (ViewPager2) views[4]);
    }
}
