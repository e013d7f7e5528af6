package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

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

    /**
     * a() returns container. controls and details are nested bindings whose roots come from their
     * own a(), while viewPager, title and subtitle are held directly.
     */
    @Override
    public View a() {
        return container;
    }
}
