/*
 * Inflates fragment_admin_web_view, requires its single WebView id, and binds the LinearLayout
 * root and that WebView; a() hands out the root.
 */
package com.zallanex.jmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import com.zallanex.jmb.R;

/**
 * Sync server log page (fragment_admin_web_view): a WebView inside a LinearLayout root.
 */
public final class FragmentAdminWebViewBinding implements C1.a_2 {
    public final LinearLayout root;
    public final WebView webView;

    public FragmentAdminWebViewBinding(LinearLayout root, WebView webView) {
        this.root = root;
        this.webView = webView;
    }

    @Override
    public View a() {
        return root;
    }

    /**
     * Throws NullPointerException naming the first required view the layout lacks.
     */
    public static FragmentAdminWebViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching happens before the check, so a missing WebView throws with the view already in
        // parent.
        View view = inflater.inflate(R.layout.fragment_admin_web_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // A one-element id array, so the loop runs once; an absent R.id.webView throws
        // NullPointerException before any cast.
        int[] ids = {R.id.webView};
        for (int id : ids) {
            if (n6.x_2.z(view, id) == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
            }
        }
        // ClassCastException follows if the root is not a LinearLayout or the id holds another
        // view type.
        return new FragmentAdminWebViewBinding((LinearLayout) view, (WebView) view.findViewById(R.id.webView));
    }
}
