package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.zallanex.jmb.accessibility.views.ScaleableTextView;

/**
 * Views of a pager layout with a LinearLayout root.
 */
public final class PagerLayoutBinding implements C1.a_2 {
    public final LinearLayout root;
    public final PlayerControlsBinding playerControls;
    public final ScrollContentBinding scrollContent;
    public final ScaleableTextView textView;
    public final ViewPager2 viewPager;

    /**
     * The root is the third argument here, not the first as in most bindings.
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
}
