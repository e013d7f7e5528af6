/*
 * Holds the tour overview's views as handed to the constructor, which stores all nine references
 * without checking them. Two of them are nested bindings rather than views, and a() returns the
 * LinearLayout root.
 */
package com.zallanex.jmb.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zallanex.jmb.accessibility.views.ScaleableTextView;

import app.ui.binding.FrameRootBinding;
import app.ui.binding.MultiLayoutBinding;

/**
 * Tour overview: the tour's title texts, its station list, the settings megaphone, the bottom
 * navigation and the exit button. TourFragmentInflater looks the views up.
 */
public final class FragmentTourBinding implements C1.a_2 {
    public final LinearLayout root;
    public final RelativeLayout accessibleTitle;
    public final RecyclerView list;
    /**
     * These are bindings, not views, so callers reach the megaphone's and the navigation's own
     * views through them.
     */
    public final FrameRootBinding poiMegaphone;
    public final MultiLayoutBinding poiNavigation1;
    public final ScaleableTextView protoPoiInfoTV;
    public final TextView tourTitle;
    public final TextView tourSubTitle;
    public final ImageView tourButton;

    /**
     * Nothing here is looked up or cast, so each argument must already have its final type and no
     * null is caught.
     */
    public FragmentTourBinding(LinearLayout root, RelativeLayout accessibleTitle, RecyclerView list,
                               FrameRootBinding poiMegaphone, MultiLayoutBinding poiNavigation1,
                               ScaleableTextView protoPoiInfoTV, TextView tourTitle, TextView tourSubTitle,
                               ImageView tourButton) {
        this.root = root;
        this.accessibleTitle = accessibleTitle;
        this.list = list;
        this.poiMegaphone = poiMegaphone;
        this.poiNavigation1 = poiNavigation1;
        this.protoPoiInfoTV = protoPoiInfoTV;
        this.tourTitle = tourTitle;
        this.tourSubTitle = tourSubTitle;
        this.tourButton = tourButton;
    }

    @Override
    public View a() {
        return root;
    }
}
