/*
 * Wraps one inflated fragment_download_slideshow layout. inflate builds the view tree, looks up
 * its single image view and keeps both, and a() hands back the FrameLayout root.
 */
package com.zallanex.jmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zallanex.jmb.R;

import C1.a_2;

/** Binding for fragment_download_slideshow, one page of the download screen's slideshow. */
public final class FragmentDownloadSlideshowBinding implements a_2 {
    public final FrameLayout rootView;
    public final ImageView image;

    public FragmentDownloadSlideshowBinding(FrameLayout rootView, ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    /**
     * Passing parent with attach set to false still lets the inflater give the root layout params
     * from parent. Attaching is then done by hand, so parent must be non-null when attachToParent
     * is true.
     */
    public static FragmentDownloadSlideshowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_download_slideshow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        ImageView image = (ImageView) n6.x_2.z(root, R.id.downloadSlideshowImage);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.downloadSlideshowImage));
        }
        return new FragmentDownloadSlideshowBinding((FrameLayout) root, image);
    }

    @Override
    public View a() {
        return rootView;
    }
}
