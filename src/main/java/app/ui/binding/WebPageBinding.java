/*
 * Inflates web_page into the same shape as web_item: a LinearLayout root, an ImageView, a
 * ScaleableTextView, a WebView, and nested ScrollContentBinding and PlayerControlsBinding. inflate
 * checks all five ids before any cast or bind, so the first missing one is named in a
 * NullPointerException. a() returns the root.
 */
package app.ui.binding;

import com.zallanex.jmb.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zallanex.jmb.accessibility.views.ScaleableTextView;

public final class WebPageBinding implements C1.a_2 {
    public final LinearLayout root;
    public final ImageView imageView;
    public final ScaleableTextView textView;
    public final WebView webView;
    public final ScrollContentBinding scrollContent;
    public final PlayerControlsBinding playerControls;

    /**
     * After the root, the arguments run scroll content, player controls, image, text, web view,
     * which matches neither the field order nor the ids array.
     */
    public WebPageBinding(LinearLayout rootView, ScrollContentBinding scrollContent,
                          PlayerControlsBinding playerControls, ImageView imageView,
                          ScaleableTextView textView, WebView webView) {
        this.root = rootView;
        this.scrollContent = scrollContent;
        this.playerControls = playerControls;
        this.imageView = imageView;
        this.textView = textView;
        this.webView = webView;
    }

    @Override
    public View a() {
        return root;
    }

    /** Inflates web_page; throws NullPointerException naming the first view it lacks. */
    public static WebPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.web_page, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // The index order image 0, text 1, web view 2, player controls 3, scroll content 4 must
        // match the views[i] reads in the return statement below.
        int[] ids = {R.id.image_view, R.id.text_view, R.id.web_view, R.id.player_controls, R.id.scroll_content};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = n6.x_2.z(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        return new WebPageBinding((LinearLayout) view, ScrollContentBinding.bind(views[4]), PlayerControlsBinding.bind(views[3]), (ImageView) views[0], (ScaleableTextView) views[1], (WebView) views[2]);
    }
}
