/*
 * Inflates the first onboarding page and resolves fifteen child views by ID, failing with a
 * NullPointerException that names the resource when one is absent. The included bottom navigation
 * is found as a plain View and then wrapped in its own nested binding. The root and the resolved
 * views are then passed in a fixed order to FragmentOnboardingOneBinding. Inflation either yields
 * a complete binding or throws; nothing is returned partly filled.
 */
package com.zallanex.jmb.onboarding.part1

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.media3.ui.PlayerControlView
import androidx.viewpager2.widget.ViewPager2
import app.functions.BindingInflater
import androidx.viewbinding.ViewBindings
import com.google.android.material.tabs.TabLayout
import com.zallanex.jmb.R
import com.zallanex.jmb.accessibility.views.ScaleableTextView
import com.zallanex.jmb.databinding.BottomNavigationBinding
import com.zallanex.jmb.databinding.FragmentOnboardingOneBinding

internal object OnBoardingPart1BindingInflater : BindingInflater {
  /**
   * The untyped arguments are cast first, so a wrong caller fails with ClassCastException before
   * any inflation happens.
   */
  override fun invoke(p1: Any, p2: Any?, p3: Any): Any {
    val layoutInflater = p1 as LayoutInflater
    val viewGroup = p2 as ViewGroup?
    val flag = p3 as Boolean
    // The parent is passed only for layout parameters; attachment, if any, happens on the next
    // line.
    val view = layoutInflater.inflate(R.layout.fragment_onboarding_one, viewGroup, false)
    // When p3 is true, p2 must not be null, or the assertion throws after the layout has already
    // been inflated.
    if (flag) viewGroup!!.addView(view)
    // Lookups run top to bottom, so the first missing ID is the one reported; later IDs are never
    // checked in that case.
    val backgroundImage: ImageView = ViewBindings.findChildViewById(view, R.id.background_image) ?: run {
      val name = view.resources.getResourceName(R.id.background_image)
      throw NullPointerException("Missing required view with ID: $name")
    }
    val bodyScroller: ScaleableTextView = ViewBindings.findChildViewById(view, R.id.body_scroller) ?: run {
      val name = view.resources.getResourceName(R.id.body_scroller)
      throw NullPointerException("Missing required view with ID: $name")
    }
    val content: ScaleableTextView = ViewBindings.findChildViewById(view, R.id.content) ?: run {
      val name = view.resources.getResourceName(R.id.content)
      throw NullPointerException("Missing required view with ID: $name")
    }
    // An included layout is found as a generic View, because its root type belongs to the included
    // file, not to this layout.
    val bottomNavigation: View = ViewBindings.findChildViewById(view, R.id.bottom_navigation) ?: run {
      val name = view.resources.getResourceName(R.id.bottom_navigation)
      throw NullPointerException("Missing required view with ID: $name")
    }
    // The nested binding is built here, before the remaining lookups, so any failure it raises
    // comes ahead of theirs.
    val binding_bottomNavigation = BottomNavigationBinding.bind(bottomNavigation)
    val indicator: LinearLayout = ViewBindings.findChildViewById(view, R.id.indicator) ?: run {
      val name = view.resources.getResourceName(R.id.indicator)
      throw NullPointerException("Missing required view with ID: $name")
    }
    val indicatorCount: TextView = ViewBindings.findChildViewById(view, R.id.indicator_count) ?: run {
      val name = view.resources.getResourceName(R.id.indicator_count)
      throw NullPointerException("Missing required view with ID: $name")
    }
    val indicatorContainer: RelativeLayout = ViewBindings.findChildViewById(view, R.id.indicator_container) ?: run {
      val name = view.resources.getResourceName(R.id.indicator_container)
      throw NullPointerException("Missing required view with ID: $name")
    }
    // The declared type must match the actual view in the layout; a mismatch shows up only at
    // runtime, when the view is used as this type.
    val messageId: PlayerControlView = ViewBindings.findChildViewById(view, R.id.message_id) ?: run {
      val name = view.resources.getResourceName(R.id.message_id)
      throw NullPointerException("Missing required view with ID: $name")
    }
    val onboardingHeader: FrameLayout = ViewBindings.findChildViewById(view, R.id.onboarding_header) ?: run {
      val name = view.resources.getResourceName(R.id.onboarding_header)
      throw NullPointerException("Missing required view with ID: $name")
    }
    val scrollView2: ScrollView = ViewBindings.findChildViewById(view, R.id.scrollView2) ?: run {
      val name = view.resources.getResourceName(R.id.scrollView2)
      throw NullPointerException("Missing required view with ID: $name")
    }
    val topNavigation: ImageView = ViewBindings.findChildViewById(view, R.id.top_navigation) ?: run {
      val name = view.resources.getResourceName(R.id.top_navigation)
      throw NullPointerException("Missing required view with ID: $name")
    }
    val viewPagerTabs: TabLayout = ViewBindings.findChildViewById(view, R.id.view_pager_tabs) ?: run {
      val name = view.resources.getResourceName(R.id.view_pager_tabs)
      throw NullPointerException("Missing required view with ID: $name")
    }
    val viewPagerTabsTextView: TextView = ViewBindings.findChildViewById(view, R.id.view_pager_tabs_textView) ?: run {
      val name = view.resources.getResourceName(R.id.view_pager_tabs_textView)
      throw NullPointerException("Missing required view with ID: $name")
    }
    val waterMark: ImageView = ViewBindings.findChildViewById(view, R.id.water_mark) ?: run {
      val name = view.resources.getResourceName(R.id.water_mark)
      throw NullPointerException("Missing required view with ID: $name")
    }
    // Like every lookup above, the search starts from the inflated root, so the IDs must sit
    // inside this layout or its includes.
    val viewPager2Basic: ViewPager2 = ViewBindings.findChildViewById(view, R.id.view_pager2_basic) ?: run {
      val name = view.resources.getResourceName(R.id.view_pager2_basic)
      throw NullPointerException("Missing required view with ID: $name")
    }

    // Arguments are positional and must follow the constructor's parameter order. Several share a
    // type, such as the three ImageViews or the two ScaleableTextViews, so swapping them still
    // compiles but wires the wrong views.
    return FragmentOnboardingOneBinding(view as FrameLayout,
      backgroundImage,
      bodyScroller,
      content,
      binding_bottomNavigation,
      indicator,
      indicatorCount,
      messageId,
      onboardingHeader,
      scrollView2,
      topNavigation,
      viewPagerTabs,
      viewPagerTabsTextView,
      waterMark,
      viewPager2Basic
    )
  }
}
