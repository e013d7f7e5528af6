/*
 * Hosts a two-page view pager with a statistics page and a favourites page, and replaces each
 * page's tab with a custom icon-and-title view. On view creation it builds the adapter, attaches
 * it to the pager, links the tab layout to the pager, and only then adds the custom tab views.
 * That order matters because custom tabs look up tabs that the link creates. On view destruction
 * the adapter is detached and dropped, so the next view builds a fresh one. It also wires the
 * panel's click and touch handling, and adjusts the host activity's bottom navigation depending on
 * the tour navigator's loading flag.
 */
package com.zallanex.jmb.profile

import app.analytics.TrackerHolder.TrackerFacade as TrackerHolder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.zallanex.jmb.BaseFragment
import com.zallanex.jmb.MainActivity
import com.zallanex.jmb.R
import com.zallanex.jmb.databinding.FragmentFavoriteBinding
import com.zallanex.jmb.profile.tabs.FavouritesFragment
import com.zallanex.jmb.profile.tabs.ProfileStatisticsFragment
import com.zallanex.jmb.utils.TriangleTouchUtil
import org.koin.android.ext.android.inject
import app.di2.TourNavigator
import app.admin.FragmentPagerAdapter as ProfilePagerAdapter
import v4.TabClickListener

class ProfileFragment(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentFavoriteBinding = FragmentFavoriteBinding::inflate
) : BaseFragment<FragmentFavoriteBinding>() {
    override fun getBindingFactory() = bindingInflater

    /**
     * Lives only between view creation and destruction; it is null whenever no view exists.
     */
    private var pagerAdapter: ProfilePagerAdapter? = null
    /**
     * Lazy Koin injection; the navigator is resolved on first access in updateNavigation.
     */
    private val tourNavigator = inject<TourNavigator>()

    override fun onDestroyView() {
        // Detaching the adapter first keeps the pager from holding onto it after the field is
        // cleared.
        binding.viewPager.adapter = null
        pagerAdapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        TrackerHolder.trackScreen("FavoriteFragment")

        // onDestroyView clears the adapter, so a recreated view passes this check and gets a new
        // adapter and new tabs.
        if (pagerAdapter == null) {
            pagerAdapter = ProfilePagerAdapter(childFragmentManager)

            val fragment = ProfileStatisticsFragment()
            pagerAdapter?.fragments?.add(fragment)

            val fragment2 = FavouritesFragment()

            pagerAdapter?.fragments?.add(fragment2)

            binding.viewPager.adapter = pagerAdapter

            // Creates one tab per adapter page, here two, and must run before addTab so that
            // getTabAt can find positions 0 and 1.
            binding.tabLayout.setupWithViewPager(binding.viewPager)
            addTab(R.drawable.ic_stats, 2132017693, 0)
            addTab(R.drawable.ic_star, 2132017685, 1)
        }

        val favFrag = pagerAdapter?.getItem(1) as FavouritesFragment

        // The footer and header each get a listener built with this fragment and index 0 or 1.
        binding.panel.footer.setOnClickListener(TabClickListener(this, 0))

        binding.panel.header.setOnClickListener(TabClickListener(this, 1))

        val triangleTouchUtil = TriangleTouchUtil()
        TriangleTouchUtil.attachTouchListener(triangleTouchUtil, binding.panel.body, binding.panel.footer)


    }

    fun addTab(
        iconId: Int,
        titleId: Int,
        position: Int
    ) {
        // The tab view is inflated without a parent, because it is later given to the tab as its
        // custom view.
        val tabView = layoutInflater.inflate(R.layout.item_sliding_tab, null, false)

        // Bind the tab views, failing with the id of the first one that is missing
        var missingId = R.id.tab_icon
        val tabIcon = ViewBindings.findChildViewById<ImageView>(tabView, R.id.tab_icon)
        if (tabIcon != null) {
            missingId = R.id.tab_title
            val tabTitle = ViewBindings.findChildViewById<TextView>(tabView, R.id.tab_title)
            if (tabTitle != null) {
                // The root of item_sliding_tab is cast to LinearLayout; a different root type
                // makes this line throw.
                val tabRoot = tabView as LinearLayout

                tabIcon.setImageResource(iconId)

                tabTitle.setText(titleId)

                // If no tab exists at this position, for example when the tab layout was never
                // linked to the pager, the custom view is silently skipped.
                val tab = binding.tabLayout.getTabAt(position)
                if (tab != null) {
                    tab.setCustomView(tabRoot)
                }
                return
            }
        }
        // Reached only when the icon or the title view is absent; missingId names the first lookup
        // that failed.
        val resourceName = tabView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Hides the bottom navigation only when the navigator is loading and the current destination
     * is profileTabFragment; in every case it then resets the activity's navigation state.
     * requireActivity throws if the fragment is detached.
     */
    fun updateNavigation() {
        val isLoading = tourNavigator.value.loading

        if (isLoading) {
            val mainActivity = requireActivity() as MainActivity
            val navController = mainActivity.navHostController

            if (navController != null) {
                val currentDestination = navController.currentDestination

                if (currentDestination != null && currentDestination.id == R.id.profileTabFragment) {
                    val mainActivity = requireActivity() as MainActivity
                    mainActivity.hideBottomNavigation()
                }
            }
        }

        (requireActivity() as MainActivity).resetNavigationState();
    }


}
