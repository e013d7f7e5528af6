/*
 * Inflates pager_layout and combines its LinearLayout root, a ViewPager2, a ScaleableTextView and
 * two nested bindings built from child views. inflate looks up four ids in order and throws on the
 * first missing one. Only then does it wrap the player controls and scroll content views in their
 * own bindings. a() returns the root.
 */
package app.ui.binding;

import com.zallanex.jmb.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.zallanex.jmb.accessibility.views.ScaleableTextView;

public final class PagerLayoutBinding implements C1.a_2 {
    public final LinearLayout root;
    public final PlayerControlsBinding playerControls;
    public final ScrollContentBinding scrollContent;
    public final ScaleableTextView textView;
    public final ViewPager2 viewPager;

    /**
     * This constructor takes the two nested bindings before the root view, so callers must pass
     * the arguments in exactly this order.
     */
    public PagerLayoutBinding(PlayerControlsBinding playerControls, ScrollContentBinding scrollContent,
                              LinearLayout rootView, ViewPager2 viewPager,
                              ScaleableTextView textView) {
        this.root = rootView;
        this.playerControls = playerControls;
        this.scrollContent = scrollContent;
        this.textView = textView;
        this.viewPager = viewPager;
    }

    @Override
    public View a() {
        return root;
    }

    /** Inflates pager_layout; throws NullPointerException naming the first view it lacks. */
    public static PagerLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.pager_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // The index order fixes the mapping used in the return statement: 0 player controls, 1
        // scroll content, 2 view pager, 3 text view.
        int[] ids = {R.id.player_controls, R.id.scroll_content, R.id.view_pager, R.id.text_view};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = n6.x_2.z(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // Arguments are evaluated left to right, so PlayerControlsBinding.bind runs before
        // ScrollContentBinding.bind, and the casts follow.
        return new PagerLayoutBinding(PlayerControlsBinding.bind(views[0]), ScrollContentBinding.bind(views[1]), (LinearLayout) view, (ViewPager2) views[2], (ScaleableTextView) views[3]);
    }
}
