/*
 * Inflates the fullscreen video layout and binds the media3 player view, its controls and the
 * overlay views. inflate checks six ids in order, keeps each found view and throws on the first
 * null from n6.x_2.z. It then casts the views by position into the constructor, and a() returns
 * the FrameLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.PlayerView;

import com.zallanex.jmb.R;

/** Fullscreen video: the player view, its control bar, a top image, title, copyright and close button, in a FrameLayout root. */
public final class FullscreenVideoBinding implements C1.a_2 {
    public final FrameLayout root;
    public final PlayerView videoView;
    public final PlayerControlView controls;
    public final ImageView topImage;
    public final TextView titleText;
    public final TextView copyrightText;
    public final ImageButton closeButton;

    public FullscreenVideoBinding(FrameLayout root, PlayerView videoView, PlayerControlView controls, ImageView topImage, TextView titleText, TextView copyrightText, ImageButton closeButton) {
        this.root = root;
        this.videoView = videoView;
        this.controls = controls;
        this.topImage = topImage;
        this.titleText = titleText;
        this.copyrightText = copyrightText;
        this.closeButton = closeButton;
    }

    @Override
    public View a() {
        return root;
    }

    /** Inflates fullscreen_video; throws NullPointerException naming the first view it lacks. */
    public static FullscreenVideoBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so no container supplies layout parameters and the root is not
        // attached; the caller must add it to a view hierarchy.
        View view = inflater.inflate(R.layout.fullscreen_video, null, false);
        // Index in this array is the constructor position: 0 the player view, 1 its controls, 5
        // the close button.
        int[] ids = {R.id.video_view, R.id.controls, R.id.top_image, R.id.title_text, R.id.copyright_text, R.id.close_button};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = n6.x_2.z(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // A view of another class under any of these ids throws ClassCastException here.
        return new FullscreenVideoBinding((FrameLayout) view, (PlayerView) views[0], (PlayerControlView) views[1], (ImageView) views[2], (TextView) views[3], (TextView) views[4], (ImageButton) views[5]);
    }
}
