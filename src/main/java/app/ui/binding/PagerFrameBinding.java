package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Binds a ViewPager2 inside a FrameLayout root.
 */
public final class PagerFrameBinding implements C1.a_2 {
    public final ViewPager2 pager;
    public final FrameLayout root;

    public PagerFrameBinding(FrameLayout frameLayout, ViewPager2 viewPager) {
        this.root = frameLayout;
        this.pager = viewPager;
    }

    @Override
    public View a() {
        return root;
    }
}
