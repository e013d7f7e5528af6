/*
 * Holds the views of the first onboarding layout as public final fields, set once by the
 * constructor. It does no lookups itself, and a() returns the FrameLayout root passed in.
 */
package com.zallanex.jmb.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.media3.ui.PlayerControlView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zallanex.jmb.accessibility.views.ScaleableTextView;

/**
 * Onboarding part 1: the intro text under the included top bar, its slide pager with tabs and
 * indicator, and the background pictures. OnBoardingPart1BindingInflater builds it.
 */
public final class FragmentOnboardingOneBinding implements C1.a_2 {
    public final FrameLayout root;
    public final ImageView backgroundImage;
    /**
     * bodyScroller and content use ScaleableTextView from the app's accessibility views package,
     * while the counter and tab label are plain TextView.
     */
    public final ScaleableTextView bodyScroller;
    public final ScaleableTextView content;
    /**
     * A nested BottomNavigationBinding for an included layout rather than a raw view; its children
     * are reached through that object.
     */
    public final BottomNavigationBinding bottomNavigation;
    public final LinearLayout indicator;
    public final TextView indicatorCount;
    /**
     * Typed as the media3 PlayerControlView, so callers get player-control methods on it rather
     * than text ones.
     */
    public final PlayerControlView messageId;
    public final FrameLayout onboardingHeader;
    public final ScrollView scrollView2;
    public final ImageView topNavigation;
    /**
     * The tab row and viewPager2Basic are separate fields; nothing in this class links tabs to
     * pages.
     */
    public final TabLayout viewPagerTabs;
    public final TextView viewPagerTabsTextView;
    public final ImageView waterMark;
    public final ViewPager2 viewPager2Basic;

    /**
     * Takes fifteen views in the same order as the fields and stores them as given, without any
     * null check or lookup.
     */
    public FragmentOnboardingOneBinding(FrameLayout root, ImageView backgroundImage, ScaleableTextView bodyScroller,
                                        ScaleableTextView content, BottomNavigationBinding bottomNavigation,
                                        LinearLayout indicator, TextView indicatorCount, PlayerControlView messageId,
                                        FrameLayout onboardingHeader, ScrollView scrollView2, ImageView topNavigation,
                                        TabLayout viewPagerTabs, TextView viewPagerTabsTextView, ImageView waterMark,
                                        ViewPager2 viewPager2Basic) {
        this.root = root;
        this.backgroundImage = backgroundImage;
        this.bodyScroller = bodyScroller;
        this.content = content;
        this.bottomNavigation = bottomNavigation;
        this.indicator = indicator;
        this.indicatorCount = indicatorCount;
        this.messageId = messageId;
        this.onboardingHeader = onboardingHeader;
        this.scrollView2 = scrollView2;
        this.topNavigation = topNavigation;
        this.viewPagerTabs = viewPagerTabs;
        this.viewPagerTabsTextView = viewPagerTabsTextView;
        this.waterMark = waterMark;
        this.viewPager2Basic = viewPager2Basic;
    }

    @Override
    public View a() {
        return root;
    }
}
