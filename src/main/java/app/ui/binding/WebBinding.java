/*
 * Inflates fragment_web_game and holds its LinearLayout root and WebView; inflate checks the web
 * view lookup, and a() returns the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.zallanex.jmb.R;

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

    /** Inflates fragment_web_game; throws NullPointerException when it lacks the web view. */
    public static WebBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that the return value is the layout root cast below; it joins
        // parent only when attachToParent is true.
        View view = inflater.inflate(R.layout.fragment_web_game, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        WebView webView = (WebView) n6.x_2.z(view, R.id.web_view);
        if (webView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.web_view)));
        }
        // A root of another class would fail here with a ClassCastException rather than the
        // missing-view exception.
        return new WebBinding((LinearLayout) view, webView);
    }
}
