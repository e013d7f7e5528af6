/*
 * A FrameLayout that inflates a card layout, binds its image and overlay views, and loads a remote
 * image into the main image with Picasso.
 */
package app.tour.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.ui.binding.ConfigurableRootBinding;
import androidx.viewbinding.ViewBindings;

import com.zallanex.jmb.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public final class ImageCardView extends FrameLayout {
    public final ConfigurableRootBinding binding;

    public ImageCardView(Context context) {
        super(context);
        // The layout is inflated with attachToRoot false and then added explicitly as the only
        // child.
        View view = LayoutInflater.from(context).inflate(2131558438, this, false);
        this.addView(view);
        // id always holds the view currently being looked up, so if the image is found but
        // img_overlay is not, the exception names img_overlay.
        int id = R.id.image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.img_overlay;
            ImageView imageOverlay = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageOverlay != null) {
                // The inflated root must be a RelativeLayout, or this cast throws.
                this.binding = new ConfigurableRootBinding((RelativeLayout) view, imageView, imageOverlay, 1);
                return;
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void setImage(String imgUrl) {
        RequestCreator request = Picasso.get().load(imgUrl);
        // fit waits until the view is measured, and centerCrop fills those bounds while cropping
        // any overflow.
        request.fit();
        request.centerCrop();
        request.noFade();
        request.placeholder(2131231038);
        request.into(binding.image, null);
    }
}
