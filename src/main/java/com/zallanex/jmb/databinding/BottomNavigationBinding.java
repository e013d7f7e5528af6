package com.zallanex.jmb.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zallanex.jmb.R;

/**
 * Included top bar of the onboarding screens: a title over a body view inside a FrameLayout root.
 */
public final class BottomNavigationBinding implements C1.a_2 {
    public final FrameLayout root;
    public final TextView header;
    public final View body;

    public BottomNavigationBinding(FrameLayout root, TextView header, View body) {
        this.root = root;
        this.header = header;
        this.body = body;
    }

    @Override
    public View a() {
        return root;
    }

    /**
     * Requires header, then body; rootView must be a FrameLayout.
     */
    public static BottomNavigationBinding bind(View rootView) {
        int id = R.id.header;
        TextView header = (TextView) n6.x_2.z(rootView, id);
        if (header != null) {
            id = R.id.body;
            View body = n6.x_2.z(rootView, id);
            if (body != null) {
                return new BottomNavigationBinding((FrameLayout) rootView, header, body);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
