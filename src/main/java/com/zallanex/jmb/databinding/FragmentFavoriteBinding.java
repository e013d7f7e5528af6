/*
 * Inflates fragment_favorite and gathers its panel, tab row and pager into one holder; a() returns
 * the LinearLayout root.
 */
package com.zallanex.jmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import app.ui.binding.MultiLayoutBinding;

import com.google.android.material.tabs.TabLayout;
import com.zallanex.jmb.R;

/** Binding for fragment_favorite, the profile tab: its top panel, the tab row and the pager. */
public final class FragmentFavoriteBinding implements C1.a_2 {
    public final LinearLayout root;
    /**
     * Built from the view with id panel through MultiLayoutBinding.bindFrameLayout, so it is a
     * nested binding rather than a raw view.
     */
    public final MultiLayoutBinding panel;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public FragmentFavoriteBinding(LinearLayout root, MultiLayoutBinding panel, TabLayout tabLayout, ViewPager viewPager) {
        this.root = root;
        this.panel = panel;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public static FragmentFavoriteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_favorite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // These lookups use findViewById and pass the results on as returned, so this method
        // raises no missing-view exception of its own. The root cast needs a LinearLayout as the
        // layout's top element.
        return new FragmentFavoriteBinding((LinearLayout) root, MultiLayoutBinding.bindFrameLayout(root.findViewById(R.id.panel)),
                root.findViewById(R.id.tabLayout), root.findViewById(R.id.viewPager));
    }

    @Override
    public View a() {
        return root;
    }
}
