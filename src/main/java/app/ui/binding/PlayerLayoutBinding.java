/*
 * Inflates player_layout and gathers a LinearLayout root, a ScrollContentBinding made from the
 * scroll_content view, a PlayerControlView, a PlayerView and a ScaleableTextView. inflate checks
 * all four ids in order before any cast or nested bind, and a() returns the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.PlayerView;

import com.zallanex.jmb.R;
import com.zallanex.jmb.accessibility.views.ScaleableTextView;

public final class PlayerLayoutBinding implements C1.a_2 {
    public final PlayerControlView playerControlView;
    public final PlayerView playerView;
    public final ScaleableTextView textView;
    public final LinearLayout root;

    /**
     * Built by ScrollContentBinding.bind from the scroll_content child, so it wraps that view
     * rather than being a view itself.
     */
    public final ScrollContentBinding scrollContent;
    public PlayerLayoutBinding(LinearLayout rootView, ScrollContentBinding scrollContent,
                               PlayerControlView playerControlView,
                               PlayerView playerView,
                               ScaleableTextView textView) {
        this.root = rootView;
        this.scrollContent = scrollContent;
        this.playerControlView = playerControlView;
        this.playerView = playerView;
        this.textView = textView;
    }

    @Override
    public View a() {
        return root;
    }

    /** Inflates player_layout; throws NullPointerException naming the first view it lacks. */
    public static PlayerLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so that the returned view is the layout root cast to
        // LinearLayout below; the view is attached separately when attachToParent is true.
        View view = inflater.inflate(R.layout.player_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // The indexes map to constructor arguments: 0 scroll content, 1 control view, 2 player
        // view, 3 text view.
        int[] ids = {R.id.scroll_content, R.id.player_control_view, R.id.player_view, R.id.text_view};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = n6.x_2.z(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        return new PlayerLayoutBinding((LinearLayout) view, ScrollContentBinding.bind(views[0]), (PlayerControlView) views[1], (PlayerView) views[2], (ScaleableTextView) views[3]);
    }
}
