/*
 * Admin detail page: a view pager shows three child fragments (download, beacon and web view)
 * through a pager adapter on childFragmentManager, and tapping the header image opens the drawer
 * of the host AdminScreenActivity.
 */
package com.zallanex.jmb.admin

import app.admin.FragmentPagerAdapter as AdminPagerAdapter
import app.admin.ContentSyncViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zallanex.jmb.BaseFragment
import com.zallanex.jmb.databinding.FragmentAdminDetailBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class AdminDetailFragment(
    val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAdminDetailBinding =
        FragmentAdminDetailBinding::inflate
) : BaseFragment<FragmentAdminDetailBinding>() {

    override fun getBindingFactory(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentAdminDetailBinding = bindingInflater

    private var pagerAdapter: AdminPagerAdapter? = null

    @Suppress("UNUSED")
    val vm by activityViewModel<ContentSyncViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter is built once per fragment instance and reused when the view is recreated,
        // so the three child fragments aren't added to it a second time.
        if(pagerAdapter == null) {
            pagerAdapter = AdminPagerAdapter(childFragmentManager).apply {
                this.fragments.add(AdminDownloadFragment())
                this.fragments.add(AdminBeaconFragment())
                this.fragments.add(AdminWebViewFragment())
            }
        }
        binding.viewPager.adapter = this.pagerAdapter

        binding.image.setOnClickListener { (requireActivity() as AdminScreenActivity).openDrawer() }
    }
}
