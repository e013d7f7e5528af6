// Stand-in helper: opens material's package-private TabIndicatorInterpolator (its bounds helper
// and offset update) to the tree's copies of its subclasses outside the package.
package com.google.android.material.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

public class PublicTabIndicatorInterpolator extends TabIndicatorInterpolator {
    public static RectF calculateIndicatorWidthForTab(TabLayout tabLayout, View tab) {
        return TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, tab);
    }

    @Override
    public void updateIndicatorForOffset(TabLayout tabLayout, View startTitle, View endTitle, float offset,
            Drawable indicator) {
        super.updateIndicatorForOffset(tabLayout, startTitle, endTitle, offset, indicator);
    }
}
