package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

/**
 * Binds a WebView inside a LinearLayout root.
 */
public final class WebBinding implements C1.a_2 {
    public final WebView webView;
    public final LinearLayout root;

    public WebBinding(LinearLayout rootLinearLayout, WebView webView) {
        this.root = rootLinearLayout;
        this.webView = webView;
    }

    @Override
    public View a() {
        return root;
    }
}
