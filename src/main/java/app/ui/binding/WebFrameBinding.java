/*
 * Pairs a FrameLayout root with a WebView, both stored as passed without checks.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import C1.a_2;

/** View binding for a FrameLayout containing a WebView. */
public final class WebFrameBinding implements a_2 {

    public final FrameLayout frame;

    public final WebView webView;

    public WebFrameBinding(FrameLayout frame,
                           WebView webView) {
        this.frame = frame;
        this.webView = webView;
    }

    /**
     * Returns the frame stored by the constructor, with no cast.
     */
    @Override
    public View a() {
        return frame;
    }
}
