/*
 * Shows one guidance slide: it loads the slide's image with Picasso into the slide view and sets
 * the slide's description as the image's content description. The slide's GuidanceData travels in
 * the fragment arguments as a Serializable under one key. The secondary constructor writes it
 * there, and a getter reads it back.
 */
package com.zallanex.jmb.guidance.part2.slides

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zallanex.jmb.BaseFragment
import com.zallanex.jmb.R
import com.zallanex.jmb.databinding.FragmentScreenSlidePageBinding
import com.zallanex.jmb.menu.optionsmenu.MenuSettings
import com.zallanex.jmb.utils.SharedPreferencesUtil.Companion as SharedPreferencesUtil
import com.squareup.picasso.Picasso
import model.GuidanceData
import org.koin.android.ext.android.inject

/**
 * Shows a single guidance image together with its description.
 */
class GuidanceScreenSlidePageFragment(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentScreenSlidePageBinding = FragmentScreenSlidePageBinding::inflate
) : BaseFragment<FragmentScreenSlidePageBinding>() {

    // The page keeps its data in its arguments, so the fragment manager can make it again after a
    // rotation or a restored process.
    constructor(guidanceData: GuidanceData) : this() {
        arguments = Bundle().apply { putSerializable("guidanceData", guidanceData) }
    }

    /**
     * Re-reads and casts the bundle value on every access; throws if no arguments were set.
     */
    private val guidanceData get() = requireArguments().getSerializable("guidanceData") as GuidanceData

    private val optionsMenu: MenuSettings by inject()

    override fun getBindingFactory() = bindingInflater
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val imageUrl = guidanceData.imageUrl
        val request = Picasso.get()
            .load(SharedPreferencesUtil.buildContentUrl(imageUrl, MenuSettings.getDownloadMode()))
        // The placeholder drawable is shown until the image has loaded.
        request.placeholder(R.drawable.empty_station_background)
        // The null callback means load success and failure are not reported.
        request.into(binding.slideImage, null)
        binding.slideImage.contentDescription = guidanceData.description


    }


}
