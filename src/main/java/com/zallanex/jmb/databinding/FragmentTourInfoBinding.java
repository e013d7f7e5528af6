/*
 * Binds the tour info layout in one pass. inflate builds the tree, looks up the ten required child
 * ids in a fixed order and stops at the first one that comes back null. It then casts each view it
 * found to its field type. The constructor only stores the eleven references, and a() returns the
 * FrameLayout root.
 */
package com.zallanex.jmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallanex.jmb.R;
import com.zallanex.jmb.customviews.FirstContent;

/**
 * Tour info: the coloured title bar, the tour's details (infoView), the start triangle and the
 * two language choices (text and picture each) for tours not active in the app language.
 */
public final class FragmentTourInfoBinding implements C1.a_2 {
    public final FrameLayout root;
    /**
     * Typed as a plain View, so any view kind under this id is accepted without a cast.
     */
    public final View backgroundLayout;
    public final TextView titleText;
    public final ImageView colorImage;
    public final View contentLayout;
    public final FirstContent infoView;
    public final ImageView touchImage;
    public final TextView textOne;
    public final ImageView imageOne;
    public final TextView textTwo;
    public final ImageView imageTwo;

    public FragmentTourInfoBinding(FrameLayout root, View backgroundLayout, TextView titleText, ImageView colorImage,
                                   View contentLayout, FirstContent infoView, ImageView touchImage, TextView textOne,
                                   ImageView imageOne, TextView textTwo, ImageView imageTwo) {
        this.root = root;
        this.backgroundLayout = backgroundLayout;
        this.titleText = titleText;
        this.colorImage = colorImage;
        this.contentLayout = contentLayout;
        this.infoView = infoView;
        this.touchImage = touchImage;
        this.textOne = textOne;
        this.imageOne = imageOne;
        this.textTwo = textTwo;
        this.imageTwo = imageTwo;
    }

    @Override
    public View a() {
        return root;
    }

    /**
     * Throws NullPointerException naming the first required view the layout lacks.
     */
    public static FragmentTourInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and then added by hand, so parent must be non-null when
        // attachToParent is true.
        View view = inflater.inflate(R.layout.fragment_tour_info, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // The positions in this array fix the casts below: index 4 becomes infoView, index 9
        // imageTwo. Inserting an id shifts every later view onto the wrong field, and a mismatched
        // cast throws ClassCastException.
        int[] ids = {R.id.tourInfoBackground, R.id.tourInfoTitle, R.id.tourInfoColorImage, R.id.tourInfoContent,
                R.id.tourInfoDetails, R.id.tourInfoTouchImage, R.id.tourInfoTextOne, R.id.tourInfoImageOne,
                R.id.tourInfoTextTwo, R.id.tourInfoImageTwo};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = n6.x_2.z(view, ids[i]);
            if (views[i] == null) {
                // The loop stops at the first null, so only that missing id is named, in the full
                // package:type/entry form from getResourceName.
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ids[i]));
            }
        }
        // views[0] and views[3] go in uncast because their fields are plain View; the root cast
        // throws ClassCastException if the layout's root is not a FrameLayout.
        return new FragmentTourInfoBinding((FrameLayout) view, views[0], (TextView) views[1], (ImageView) views[2],
                views[3], (FirstContent) views[4], (ImageView) views[5], (TextView) views[6], (ImageView) views[7],
                (TextView) views[8], (ImageView) views[9]);
    }
}
