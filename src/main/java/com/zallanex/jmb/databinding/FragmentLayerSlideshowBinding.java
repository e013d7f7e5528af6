/*
 * Inflates fragment_layer_slideshow and resolves its title, page pager and counter text, failing
 * with NullPointerException on the first absent one; a() returns the LinearLayout root.
 */
package com.zallanex.jmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.zallanex.jmb.R;

/** Slideshow layer: title, image pager and page counter, in a LinearLayout root. */
public final class FragmentLayerSlideshowBinding implements C1.a_2 {
    public final LinearLayout root;
    public final TextView titleText;
    public final ViewPager2 pager;
    public final TextView counterText;

    public FragmentLayerSlideshowBinding(LinearLayout root, TextView titleText, ViewPager2 pager, TextView counterText) {
        this.root = root;
        this.titleText = titleText;
        this.pager = pager;
        this.counterText = counterText;
    }

    @Override
    public View a() {
        return root;
    }

    /** Inflates fragment_layer_slideshow; throws NullPointerException naming the first view it lacks. */
    public static FragmentLayerSlideshowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout params; with attachToParent true it must be non-null
        // because addView is called on it.
        View view = inflater.inflate(R.layout.fragment_layer_slideshow, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // The order title_text, pager, counter_text must match the casts at the end: 0 is a
        // TextView, 1 a ViewPager2 and 2 a TextView. Swapping pager with a text id would throw
        // ClassCastException there.
        int[] ids = {R.id.title_text, R.id.pager, R.id.counter_text};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // Stops at the first missing id, so only that id is named.
            views[i] = n6.x_2.z(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        return new FragmentLayerSlideshowBinding((LinearLayout) view, (TextView) views[0], (ViewPager2) views[1], (TextView) views[2]);
    }
}
