/*
 * Inflates fragment_dummy and keeps only its root; no child views are looked up, and a() returns
 * that root.
 */
package com.zallanex.jmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zallanex.jmb.R;

import C1.a_2;

/** Binding for fragment_dummy, the empty placeholder tab. */
public final class FragmentDummyBinding implements a_2 {
    public final FrameLayout rootView;

    public FragmentDummyBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    public static FragmentDummyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_dummy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast throws ClassCastException if the layout's top element is not a FrameLayout.
        // When attaching was requested, the view is already inside parent by this point.
        return new FragmentDummyBinding((FrameLayout) root);
    }

    @Override
    public View a() {
        return rootView;
    }
}
