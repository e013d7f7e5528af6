/*
 * Inflates fragment_guidance once and resolves sixteen required child views in a fixed id order.
 * It then splits them into the nested Panel holder and the outer fields. Every id is required, so
 * a layout lacking any of them fails at inflation. The id array and the index-based casts in
 * inflate must stay in the same order; a() returns the LinearLayout root.
 */
package com.zallanex.jmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zallanex.jmb.R;

/**
 * Both guidance screens: the top panel (back button, close icon, coloured background, title),
 * the texts, the station image and go arrow of the first screen, and the page pager with its tabs
 * of the second.
 */
public final class FragmentGuidanceBinding implements C1.a_2 {

    /** The top panel. */
    public static final class Panel {
        /**
         * Groups the five panel views, which inflate takes from indices 0 to 4 of its lookup
         * array.
         */
        public final FrameLayout root;
        public final View backButton;
        public final ImageView icon;
        public final View background;
        public final TextView title;

        public Panel(FrameLayout root, View backButton, ImageView icon, View background, TextView title) {
            this.root = root;
            this.backButton = backButton;
            this.icon = icon;
            this.background = background;
            this.title = title;
        }
    }

    /**
     * The inflated layout itself; the remaining outer fields map to indices 5 to 15 of the id
     * array.
     */
    public final LinearLayout root;
    public final Panel panel;
    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;
    public final TextView description;
    public final TextView caption;
    public final TextView label;
    public final LinearLayout buttonRow;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final ViewPager2 pager;
    public final TabLayout tabs;

    public FragmentGuidanceBinding(LinearLayout root, Panel panel, ImageView icon, TextView title, TextView subtitle,
                                   TextView description, TextView caption, TextView label, LinearLayout buttonRow,
                                   ImageView leftIcon, ImageView rightIcon, ViewPager2 pager, TabLayout tabs) {
        this.root = root;
        this.panel = panel;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.caption = caption;
        this.label = label;
        this.buttonRow = buttonRow;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.pager = pager;
        this.tabs = tabs;
    }

    @Override
    public View a() {
        return root;
    }

    /**
     * Throws NullPointerException naming the first required view the layout lacks.
     */
    public static FragmentGuidanceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_guidance, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Index i of views holds the view for ids[i], and the casts below read fixed indices, so
        // inserting or reordering an id shifts every later cast. For example, moving guidance_tabs
        // ahead of guidance_pager would cast a TabLayout to ViewPager2 and throw
        // ClassCastException.
        int[] ids = {R.id.guidance_panel, R.id.guidance_panel_back, R.id.guidance_panel_icon,
                R.id.guidance_panel_background, R.id.guidance_panel_title, R.id.guidance_icon,
                R.id.guidance_title, R.id.guidance_subtitle, R.id.guidance_description, R.id.guidance_caption,
                R.id.guidance_label, R.id.guidance_button_row, R.id.guidance_left_icon, R.id.guidance_right_icon,
                R.id.guidance_pager, R.id.guidance_tabs};
        View[] views = new View[ids.length];
        // The loop stops at the first null lookup, so the exception names only that id and later
        // ids go unchecked.
        for (int i = 0; i < ids.length; i++) {
            views[i] = n6.x_2.z(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ids[i]));
            }
        }
        // The panel's back button and background stay plain View, so no cast can fail for them.
        // The other three panel casts throw ClassCastException if the layout uses different widget
        // types there.
        Panel panel = new Panel((FrameLayout) views[0], views[1], (ImageView) views[2], views[3], (TextView) views[4]);
        return new FragmentGuidanceBinding((LinearLayout) view, panel, (ImageView) views[5], (TextView) views[6],
                (TextView) views[7], (TextView) views[8], (TextView) views[9], (TextView) views[10],
                (LinearLayout) views[11], (ImageView) views[12], (ImageView) views[13], (ViewPager2) views[14],
                (TabLayout) views[15]);
    }
}
