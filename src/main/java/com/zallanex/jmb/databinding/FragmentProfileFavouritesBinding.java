/*
 * Inflates fragment_profile_favourites and keeps its root, the inner favourites container, the
 * list and the empty text; a() returns the root, held in container.
 */
package com.zallanex.jmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zallanex.jmb.R;

/** Binding for fragment_profile_favourites: the list of liked stations and its empty text. */
public final class FragmentProfileFavouritesBinding implements C1.a_2 {
    /**
     * The inflated root itself, distinct from favouritesContainer, which is a child found by id.
     */
    public final FrameLayout container;
    public final FrameLayout favouritesContainer;
    public final RecyclerView recyclerView;
    public final TextView emptyText;

    public FragmentProfileFavouritesBinding(FrameLayout container, FrameLayout favouritesContainer, RecyclerView recyclerView, TextView emptyText) {
        this.container = container;
        this.favouritesContainer = favouritesContainer;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    public static FragmentProfileFavouritesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_profile_favourites, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // These three lookups use the generic findViewById, whose result type is inferred from the
        // constructor parameters. The results reach the constructor as returned, and this method
        // raises no missing-view exception.
        return new FragmentProfileFavouritesBinding((FrameLayout) root, root.findViewById(R.id.favouritesContainer),
                root.findViewById(R.id.recyclerView), root.findViewById(R.id.emptyText));
    }

    @Override
    public View a() {
        return container;
    }
}
