/*
 * Inflates the tour end page and binds its inner layout and its button. Layout is checked before
 * button, and the first one missing ends the inflate with a NullPointerException that names its
 * id.
 */
package com.zallanex.jmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import com.zallanex.jmb.R;

/**
 * Tour end page: the page layout and its button, both leading back to the first station.
 */
public final class FragmentTourEndBinding implements C1.a_2 {
    public final LinearLayout root;
    public final LinearLayout layout;
    public final Button button;

    public FragmentTourEndBinding(LinearLayout root, LinearLayout layout, Button button) {
        this.root = root;
        this.layout = layout;
        this.button = button;
    }

    @Override
    public View a() {
        return root;
    }

    /**
     * The view is added to parent by hand only when attachToParent is true. In that case a null
     * parent fails on addView.
     */
    public static FragmentTourEndBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_tour_end, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // id keeps the id of the last lookup, so the message below names the view that was not
        // found. For example, when only button is absent, the message names R.id.button.
        int id;
        missingId:
        {
            id = R.id.layout;
            View layoutView = n6.x_2.z(view, id);
            if (layoutView == null) {
                break missingId;
            }
            id = R.id.button;
            View buttonView = n6.x_2.z(view, id);
            if (buttonView == null) {
                break missingId;
            }
            // Throws ClassCastException if the inflated root is not a LinearLayout.
            return new FragmentTourEndBinding((LinearLayout) view,
                    (LinearLayout) layoutView,
                    (Button) buttonView);
        }
        // This line is reached only when a lookup breaks out; a successful pass returns earlier.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
