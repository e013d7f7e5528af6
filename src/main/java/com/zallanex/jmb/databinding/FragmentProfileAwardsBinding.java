/*
 * Inflates fragment_profile_awards and keeps only its FrameLayout root, which a() returns.
 */
package com.zallanex.jmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zallanex.jmb.R;

import C1.a_2;

/** Binding for fragment_profile_awards, the awards tab of the profile; it binds no views. */
public final class FragmentProfileAwardsBinding implements a_2 {
    public final FrameLayout rootView;

    public FragmentProfileAwardsBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * parent supplies layout params only. When attachToParent is true, the root is added by hand,
     * so parent must then be non-null, and the cast needs a FrameLayout top element.
     */
    public static FragmentProfileAwardsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_profile_awards, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentProfileAwardsBinding((FrameLayout) root);
    }

    @Override
    public View a() {
        return rootView;
    }
}
