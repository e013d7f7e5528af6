/*
 * Inflates the in-app web page layout and binds its one WebView. If the WebView is missing, it
 * fails with a NullPointerException that names that id.
 */
package com.zallanex.jmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import com.zallanex.jmb.R;

/**
 * In-app web page: a WebView inside a LinearLayout root.
 */
public final class FragmentWebViewBinding implements C1.a_2 {
    public final LinearLayout root;
    public final WebView webView;

    public FragmentWebViewBinding(LinearLayout root, WebView webView) {
        this.root = root;
        this.webView = webView;
    }

    @Override
    public View a() {
        return root;
    }

    /**
     * The layout is added to parent only when attachToParent is true, after inflating unattached.
     * A null parent is allowed only when attachToParent is false.
     */
    public static FragmentWebViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_web_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        int id;
        missingId:
        {
            // This is the only required child, so the message at the end can only name
            // R.id.webView.
            id = R.id.webView;
            View webViewView = n6.x_2.z(view, id);
            if (webViewView == null) {
                break missingId;
            }
            // Throws ClassCastException if the inflated root is not a LinearLayout.
            return new FragmentWebViewBinding((LinearLayout) view,
                    (WebView) webViewView);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
