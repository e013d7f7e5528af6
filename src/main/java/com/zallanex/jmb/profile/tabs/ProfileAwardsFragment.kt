/*
 * Profile awards tab that only inflates its layout, through a binding factory that defaults to the
 * generated inflate function and is returned by getBindingFactory.
 */
package com.zallanex.jmb.profile.tabs

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zallanex.jmb.BaseFragment
import com.zallanex.jmb.databinding.FragmentProfileAwardsBinding

class ProfileAwardsFragment(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentProfileAwardsBinding = FragmentProfileAwardsBinding::inflate,
) : BaseFragment<FragmentProfileAwardsBinding>() {
    override fun getBindingFactory() = bindingInflater
}
