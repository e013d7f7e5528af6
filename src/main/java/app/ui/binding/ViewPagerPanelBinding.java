package app.ui.binding;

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
     * Parameter names differ from the fields they fill: constraintLayout becomes details, root
     * becomes container, and scrollView becomes title.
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

    /**
     * Returns the LinearLayout passed as root.
     */
    @Override
    public View a() {
        return container;
    }
}
