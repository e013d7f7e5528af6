/*
 * Shows the sync server's HTML log file from the app's external files directory in a WebView with
 * JavaScript on and cross access from file URLs off. The binding factory given to the constructor
 * goes back to BaseFragment through getBindingFactory, and onCreateView uses the binding only
 * after the superclass call.
 */
package com.zallanex.jmb.admin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import app.admin.BlankPageWebViewClient
import com.zallanex.jmb.BaseFragment
import com.zallanex.jmb.databinding.FragmentAdminWebViewBinding
import com.zallanex.jmb.utils.AppUtil

class AdminWebViewFragment(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAdminWebViewBinding = FragmentAdminWebViewBinding::inflate
) : BaseFragment<FragmentAdminWebViewBinding>() {
    override fun getBindingFactory(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentAdminWebViewBinding {
        return bindingInflater
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val root = binding!!.root
        val baseDir = AppUtil.context.getExternalFilesDir(null)?.path ?: ""
        var url = "file://$baseDir/logging/syncserverlogs.html"

        with(binding!!) {
            webView.webChromeClient = WebChromeClient()
            webView.settings.javaScriptEnabled = true
            webView.settings.allowContentAccess
            webView.settings.allowFileAccessFromFileURLs = false
            webView.settings.allowUniversalAccessFromFileURLs = false
            webView.webViewClient = BlankPageWebViewClient()

            webView.loadUrl(url)

        }
        return root
    }


}
