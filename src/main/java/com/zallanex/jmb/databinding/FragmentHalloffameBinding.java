/*
 * Inflates fragment_halloffame and resolves the card pager and its two stepping buttons, failing
 * on the first missing one; a() returns the LinearLayout root.
 */
package com.zallanex.jmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.zallanex.jmb.R;

/** Hall of fame layer: the card pager between previous and next buttons, in a LinearLayout root. */
public final class FragmentHalloffameBinding implements C1.a_2 {
    public final LinearLayout root;
    public final ViewPager2 imagePager;
    public final ImageButton previousButton;
    public final ImageButton nextButton;

    public FragmentHalloffameBinding(LinearLayout root, ViewPager2 imagePager, ImageButton previousButton, ImageButton nextButton) {
        this.root = root;
        this.imagePager = imagePager;
        this.previousButton = previousButton;
        this.nextButton = nextButton;
    }

    @Override
    public View a() {
        return root;
    }

    /** Inflates fragment_halloffame; throws NullPointerException naming the first view it lacks. */
    public static FragmentHalloffameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_halloffame, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Each array index pairs with a cast in the constructor call: 0 is the ViewPager2, 1 the
        // previous ImageButton and 2 the next one. Any reordering of ids must be mirrored there.
        int[] ids = {R.id.image_pager, R.id.previous_button, R.id.next_button};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = n6.x_2.z(view, ids[i]);
            if (views[i] == null) {
                // concat builds the same message as string concatenation; getResourceName turns
                // the numeric id into its package:type/name form.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // Reached only when all three lookups returned a view; the root cast assumes the layout's
        // top element is a LinearLayout.
        return new FragmentHalloffameBinding((LinearLayout) view, (ViewPager2) views[0], (ImageButton) views[1], (ImageButton) views[2]);
    }
}
