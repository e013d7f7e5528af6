/*
 * Inflates web_item and collects its LinearLayout root, an ImageView, a ScaleableTextView, a
 * WebView and two nested bindings built from the player controls and scroll content views. inflate
 * looks up five ids in order and throws on the first missing one. It then casts by index and
 * builds the nested bindings, and a() returns the root.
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

public final class WebItemBinding implements C1.a_2 {
    public final ImageView imageView;
    public final ScaleableTextView textView;
    public final WebView webView;
    public final LinearLayout root;

    public final ScrollContentBinding scrollContent;
    public final PlayerControlsBinding playerControls;

    /**
     * The nested bindings come right after the root, with scroll content before player controls,
     * which is the reverse of their positions in the ids array.
     */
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

    /** Inflates web_item; throws NullPointerException naming the first view it lacks. */
    public static WebItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.web_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Indexes used in the return statement: 0 image, 1 text, 2 web view, 3 player controls, 4
        // scroll content.
        int[] ids = {R.id.image_view, R.id.text_view, R.id.web_view, R.id.player_controls, R.id.scroll_content};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = n6.x_2.z(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // ScrollContentBinding.bind runs before PlayerControlsBinding.bind because Java evaluates
        // arguments left to right, even though the scroll content view sits later in ids.
        return new WebItemBinding((LinearLayout) view, ScrollContentBinding.bind(views[4]), PlayerControlsBinding.bind(views[3]), (ImageView) views[0], (ScaleableTextView) views[1], (WebView) views[2]);
    }
}
