/*
 * Inflates fragment_admin_detail, checks that its image and pager ids exist, then binds the root,
 * image and pager; a() hands out the root.
 */
package com.zallanex.jmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewpager.widget.ViewPager;
import com.zallanex.jmb.R;

/**
 * Admin detail pager (fragment_admin_detail): a back image over the pager of content, beacon and log pages.
 */
public final class FragmentAdminDetailBinding implements C1.a_2 {
    public final LinearLayout root;
    public final ImageView image;
    public final ViewPager viewPager;

    public FragmentAdminDetailBinding(LinearLayout root, ImageView image, ViewPager viewPager) {
        this.root = root;
        this.image = image;
        this.viewPager = viewPager;
    }

    @Override
    public View a() {
        return root;
    }

    /**
     * Throws NullPointerException naming the first required view the layout lacks.
     */
    public static FragmentAdminDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets parent supply layout params without attaching;
        // the view is then added by hand, so parent must be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.fragment_admin_detail, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Checked in this order: with both views missing, the exception names R.id.image.
        int[] ids = {R.id.image, R.id.viewPager};
        for (int id : ids) {
            if (n6.x_2.z(view, id) == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
            }
        }
        // The casts need a LinearLayout root, an ImageView and a ViewPager, else
        // ClassCastException follows.
        return new FragmentAdminDetailBinding((LinearLayout) view, (ImageView) view.findViewById(R.id.image), (ViewPager) view.findViewById(R.id.viewPager));
    }
}
