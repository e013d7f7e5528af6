/*
 * Holds a LinearLayout with a TabLayout, a ViewPager and a nested MultiLayoutBinding panel, all
 * stored as passed without lookup or checks.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import C1.a_2;

/** View binding for a LinearLayout containing a TabLayout and a ViewPager. */
public final class TabPagerBinding implements a_2 {

    public final LinearLayout container;

    public final TabLayout tabLayout;

    public final ViewPager viewPager;

    /**
     * A MultiLayoutBinding, so the panel's own root comes from its variant through its a() method,
     * not from this class.
     */
    public final MultiLayoutBinding panel;

    public TabPagerBinding(LinearLayout container,
                           TabLayout tabLayout,
                           ViewPager viewPager,
                           MultiLayoutBinding panel) {
        this.container = container;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.panel = panel;
    }

    @Override
    public View a() {
        return container;
    }
}
