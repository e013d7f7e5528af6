package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zallanex.jmb.accessibility.views.ScaleableTextView;

/**
 * Holds the views of one layout with a LinearLayout root; scroll content and player controls are
 * nested bindings held beside the plain views.
 */
public final class WebItemBinding implements C1.a_2 {
    public final ImageView imageView;
    public final ScaleableTextView textView;
    public final WebView webView;
    public final LinearLayout root;

    public final ScrollContentBinding scrollContent;
    public final PlayerControlsBinding playerControls;

    public WebItemBinding(LinearLayout rootView, ScrollContentBinding scrollContent,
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

}
