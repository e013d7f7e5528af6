/*
 * Inflates the image_player layout and wraps its FrameLayout root, ImageView and PlayerView.
 * inflate looks up both children and throws as soon as either is absent, and a() returns the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.media3.ui.PlayerView;

import com.zallanex.jmb.R;

public final class ImagePlayerBinding implements C1.a_2 {
    public final FrameLayout root;
    public final ImageView imageView;
    public final PlayerView playerView;

    public ImagePlayerBinding(FrameLayout rootView, ImageView imageView,
                              PlayerView playerView) {
        this.root = rootView;
        this.imageView = imageView;
        this.playerView = playerView;
    }

    @Override
    public View a() {
        return root;
    }

    public static ImagePlayerBinding inflate(LayoutInflater inflater,
                                             ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself, so the FrameLayout
        // cast works whether or not attachToParent asks for the view to be added by hand.
        View view = inflater.inflate(R.layout.image_player, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // The id tracks the lookup in progress, so the exception names the ImageView when it is
        // missing and the PlayerView otherwise.
        int id = R.id.imageView;
        ImageView imageView = (ImageView) n6.x_2.z(view, R.id.imageView);
        if (imageView != null) {
            id = R.id.playerView;
            PlayerView playerView = (PlayerView) n6.x_2.z(view, R.id.playerView);
            if (playerView != null) {
                return new ImagePlayerBinding((FrameLayout) view, imageView, playerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

}
