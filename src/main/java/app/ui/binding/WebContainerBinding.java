/*
 * Holds a ConstraintLayout with a WebView and a placeholder view, stored as the caller passes
 * them; a() returns the container.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import C1.a_2;

/** View binding for a ConstraintLayout containing a WebView and a placeholder
 *  view. */
public final class WebContainerBinding implements a_2 {

    public final ConstraintLayout container;

    public final WebView webView;

    public final View placeholder;

    public WebContainerBinding(ConstraintLayout container,
                               WebView webView,
                               View placeholder) {
        this.container = container;
        this.webView = webView;
        this.placeholder = placeholder;
    }

    /**
     * The container is the root; its field type already makes any cast unnecessary.
     */
    @Override
    public View a() {
        return container;
    }
}
