/*
 * Shows the URL from the navigation arguments in a WebView with JavaScript enabled, and with
 * popups and cross-origin access from file URLs disabled. It then hides the main activity's bottom
 * navigation. The binding inflater can be swapped through the constructor, and TourNavigator is
 * injected lazily by Koin.
 */
package com.zallanex.jmb.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zallanex.jmb.BaseFragment
import com.zallanex.jmb.MainActivity
import com.zallanex.jmb.databinding.FragmentWebViewBinding
import app.di2.TourNavigator
import logging.Logger2.AppLogger
import org.koin.android.ext.android.inject
import webclient.CustomWebViewClient

class WebViewFragment(
    val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentWebViewBinding = FragmentWebViewBinding::inflate,
) : BaseFragment<FragmentWebViewBinding>() {
    override fun getBindingFactory() = bindingInflater

    private val tourNavigator: TourNavigator by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class inflates the binding here, so binding is usable only after this call.
        val v = super.onCreateView(inflater, container, savedInstanceState)

        // requireArguments throws if the fragment was created without arguments.
        val args = WebViewFragmentArgs.fromBundle(requireArguments())

        binding.webView.settings.allowContentAccess = true
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.allowFileAccessFromFileURLs = false
        binding.webView.settings.allowUniversalAccessFromFileURLs = false

        binding.webView.settings.setSupportMultipleWindows(false)
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = false
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.isFocusableInTouchMode = false
        binding.webView.isFocusable = false

        AppLogger.log("newVersion")

        AppLogger.debug("here000")

        val wvc = CustomWebViewClient()

        binding.webView.webViewClient = wvc

        binding.webView.loadUrl(args.url)


        // Throws ClassCastException if the fragment is hosted by any activity other than
        // MainActivity.
        val mainActivity = activity as MainActivity
        mainActivity.hideBottomNavigation()

        return v
    }
}
