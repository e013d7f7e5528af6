package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.PlayerView;

import com.zallanex.jmb.accessibility.views.ScaleableTextView;

/**
 * Holds both a PlayerView and a separate PlayerControlView, plus the nested scroll content
 * binding.
 */
public final class PlayerLayoutBinding implements C1.a_2 {
    public final PlayerControlView playerControlView;
    public final PlayerView playerView;
    public final ScaleableTextView textView;
    public final LinearLayout root;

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
}
