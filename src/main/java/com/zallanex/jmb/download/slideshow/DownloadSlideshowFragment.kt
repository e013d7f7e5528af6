/*
 * Shows one slideshow image by reading a drawable resource id from the "download_bg_resource"
 * argument and setting it on the binding's image view. The binding factory can be injected through
 * the constructor, defaults to the generated inflate function, and is handed back through
 * getBindingFactory.
 */
package com.zallanex.jmb.download.slideshow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zallanex.jmb.BaseFragment
import com.zallanex.jmb.databinding.FragmentDownloadSlideshowBinding

class DownloadSlideshowFragment(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDownloadSlideshowBinding =
        FragmentDownloadSlideshowBinding::inflate
) : BaseFragment<FragmentDownloadSlideshowBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast throws if the arguments or this key are missing, or if the value is not an Int,
        // so every caller must supply the id.
        val drawableResId = arguments?.get("download_bg_resource") as Int
        binding.apply {
            image.setImageResource(drawableResId)
        }
    }

    override fun getBindingFactory(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentDownloadSlideshowBinding {
        return bindingInflater
    }
}
