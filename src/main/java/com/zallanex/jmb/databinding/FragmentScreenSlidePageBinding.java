/*
 * Holds the slide page's root, image and player views. inflate builds the tree and passes both
 * children to the constructor without checking them, so a missing id leaves that field null.
 */
package com.zallanex.jmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.media3.ui.PlayerView;

import com.zallanex.jmb.R;

import C1.a_2;

/** Binding for fragment_screen_slide_page: one slide's image, or its video in playerView. */
public final class FragmentScreenSlidePageBinding implements a_2 {
    public final FrameLayout rootView;
    public final ImageView slideImage;
    public final PlayerView playerView;

    public FragmentScreenSlidePageBinding(FrameLayout rootView, ImageView slideImage, PlayerView playerView) {
        this.rootView = rootView;
        this.slideImage = slideImage;
        this.playerView = playerView;
    }

    public static FragmentScreenSlidePageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and then added by hand, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_screen_slide_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Throws ClassCastException if the layout's root is not a FrameLayout.
        return new FragmentScreenSlidePageBinding((FrameLayout) root, root.findViewById(R.id.slideImage), root.findViewById(R.id.playerView));
    }

    @Override
    public View a() {
        return rootView;
    }
}
