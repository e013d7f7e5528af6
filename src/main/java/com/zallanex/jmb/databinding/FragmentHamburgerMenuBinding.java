/*
 * Inflates fragment_hamburger_menu and resolves every required view through find, which throws
 * NullPointerException naming the first id that is absent. The views are grouped into five
 * top-level items, an OptionsLayout built from parallel heading and text arrays, a MenuItemsLayout
 * and an AboutLayout. All of these are held by the outer binding, whose a() returns the ScrollView
 * root. Lookups run in a fixed order (items, headings, texts, then each section root with its
 * children), and that order decides which id an exception reports when several are absent.
 */
package com.zallanex.jmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zallanex.jmb.R;

/**
 * Hamburger menu: five menu items and three folding sections (the help texts with their headings,
 * the menu items' title, and the about section with the analytics opt-out).
 */
public final class FragmentHamburgerMenuBinding implements C1.a_2 {

    /** The help section: a heading and a folding text per topic. */
    public static final class OptionsLayout {
        /**
         * Holds the section root plus eight headings and seven texts, matching the lengths of
         * headingIds and textIds in inflate.
         */
        public final LinearLayout root;
        public final TextView item1Heading;
        public final TextView item2Heading;
        public final TextView item3Heading;
        public final TextView item4Heading;
        public final TextView item5Heading;
        public final TextView item6Heading;
        public final TextView item7Heading;
        public final TextView item8Heading;
        public final TextView item1Text;
        public final TextView item2Text;
        public final TextView item3Text;
        public final TextView item4Text;
        public final TextView item5Text;
        public final TextView item6Text;
        public final TextView item7Text;

        /**
         * headings needs at least eight entries and texts at least seven, else
         * ArrayIndexOutOfBoundsException. Entries are read by position, so headings[0] becomes
         * item1Heading, and so on.
         */
        public OptionsLayout(LinearLayout root, TextView[] headings, TextView[] texts) {
            this.root = root;
            this.item1Heading = headings[0];
            this.item2Heading = headings[1];
            this.item3Heading = headings[2];
            this.item4Heading = headings[3];
            this.item5Heading = headings[4];
            this.item6Heading = headings[5];
            this.item7Heading = headings[6];
            this.item8Heading = headings[7];
            this.item1Text = texts[0];
            this.item2Text = texts[1];
            this.item3Text = texts[2];
            this.item4Text = texts[3];
            this.item5Text = texts[4];
            this.item6Text = texts[5];
            this.item7Text = texts[6];
        }
    }

    /** The menu items' section. */
    public static final class MenuItemsLayout {
        public final LinearLayout root;
        public final TextView title;

        public MenuItemsLayout(LinearLayout root, TextView title) {
            this.root = root;
            this.title = title;
        }
    }

    /** The about section: info and about links, and the analytics opt-out box with its label. */
    public static final class AboutLayout {
        public final LinearLayout root;
        public final TextView item1Label;
        public final TextView item2Label;
        public final TextView infoLabel;
        public final TextView matomoCheckboxLabel;
        /**
         * Cast to CheckBox in inflate, so the layout element with this id must be a CheckBox or a
         * subclass of it.
         */
        public final CheckBox matomoTrackingCheckbox;

        public AboutLayout(LinearLayout root, TextView item1Label, TextView item2Label, TextView infoLabel,
                           TextView matomoCheckboxLabel, CheckBox matomoTrackingCheckbox) {
            this.root = root;
            this.item1Label = item1Label;
            this.item2Label = item2Label;
            this.infoLabel = infoLabel;
            this.matomoCheckboxLabel = matomoCheckboxLabel;
            this.matomoTrackingCheckbox = matomoTrackingCheckbox;
        }
    }

    /**
     * The inflated layout itself; the menu layout's top element must be a ScrollView for the cast
     * in inflate to succeed.
     */
    public final ScrollView root;
    /**
     * The five items are kept as plain View, so any widget type is accepted for them.
     */
    public final View item1;
    public final View item2;
    public final View item3;
    public final View item4;
    public final View item5;
    public final OptionsLayout hamburgerOptionsLayout;
    public final MenuItemsLayout hamburgerMenuItemsLayout;
    public final AboutLayout hamburgerAboutLayout;

    public FragmentHamburgerMenuBinding(ScrollView root, View item1, View item2, View item3, View item4, View item5,
                                        OptionsLayout hamburgerOptionsLayout, MenuItemsLayout hamburgerMenuItemsLayout,
                                        AboutLayout hamburgerAboutLayout) {
        this.root = root;
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.item4 = item4;
        this.item5 = item5;
        this.hamburgerOptionsLayout = hamburgerOptionsLayout;
        this.hamburgerMenuItemsLayout = hamburgerMenuItemsLayout;
        this.hamburgerAboutLayout = hamburgerAboutLayout;
    }

    @Override
    public View a() {
        return root;
    }

    /**
     * Shared lookup for inflate: returns the non-null lookup result for id under root, or throws
     * NullPointerException whose message carries the id's resource name. A layout mismatch
     * therefore surfaces at inflation rather than on first use.
     */
    private static View find(View root, int id) {
        View view = n6.x_2.z(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    /**
     * Throws NullPointerException naming the first required view the layout lacks.
     */
    public static FragmentHamburgerMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_hamburger_menu, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Items are resolved before the sections, so when an item and a section child are both
        // absent, the item's id is the one reported.
        View item1 = find(view, R.id.hamburger_item1);
        View item2 = find(view, R.id.hamburger_item2);
        View item3 = find(view, R.id.hamburger_item3);
        View item4 = find(view, R.id.hamburger_item4);
        View item5 = find(view, R.id.hamburger_item5);
        // The two arrays are parallel by position for seven entries; the eighth heading has no
        // matching text id.
        int[] headingIds = {R.id.hamburger_item1_heading, R.id.hamburger_item2_heading, R.id.hamburger_item3_heading, R.id.hamburger_item4_heading, R.id.hamburger_item5_heading, R.id.hamburger_item6_heading, R.id.hamburger_item7_heading, R.id.hamburger_item8_heading};
        int[] textIds = {R.id.hamburger_item1_text, R.id.hamburger_item2_text, R.id.hamburger_item3_text, R.id.hamburger_item4_text, R.id.hamburger_item5_text, R.id.hamburger_item6_text, R.id.hamburger_item7_text};
        TextView[] headings = new TextView[headingIds.length];
        // Each find result is cast to TextView, so a view of another type under a heading or text
        // id throws ClassCastException here.
        for (int i = 0; i < headingIds.length; i++) {
            headings[i] = (TextView) find(view, headingIds[i]);
        }
        TextView[] texts = new TextView[textIds.length];
        for (int i = 0; i < textIds.length; i++) {
            texts[i] = (TextView) find(view, textIds[i]);
        }
        // Section roots are looked up only after all headings and texts.
        OptionsLayout options = new OptionsLayout((LinearLayout) find(view, R.id.hamburger_options_layout), headings, texts);
        MenuItemsLayout menuItems = new MenuItemsLayout((LinearLayout) find(view, R.id.hamburger_menu_items_layout),
                (TextView) find(view, R.id.hamburger_menu_items_title));
        // Argument order must follow the AboutLayout constructor: the two item labels, the info
        // label, the opt-out label, then the checkbox.
        AboutLayout about = new AboutLayout((LinearLayout) find(view, R.id.hamburger_about_layout),
                (TextView) find(view, R.id.hamburger_about_item1_label),
                (TextView) find(view, R.id.hamburger_about_item2_label),
                (TextView) find(view, R.id.hamburger_about_info_label),
                (TextView) find(view, R.id.hamburger_about_matomo_label),
                (CheckBox) find(view, R.id.hamburger_about_matomo_checkbox));
        // Only reached when every find above succeeded, so each view field of the returned binding
        // is non-null.
        return new FragmentHamburgerMenuBinding((ScrollView) view, item1, item2, item3, item4, item5, options, menuItems, about);
    }
}
