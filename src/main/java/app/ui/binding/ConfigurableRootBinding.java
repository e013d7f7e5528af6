package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import C1.a_2;

import com.zallanex.jmb.R;

/** View binding for several layouts with an ImageView and another view
 *  inside a root view whose type depends on the variant. */
public final class ConfigurableRootBinding implements a_2 {

    public final int variant;

    public final ViewGroup root;

    public final ImageView image;

    public final View overlay;

    public ConfigurableRootBinding(ViewGroup root,
                                   ImageView image,
                                   View overlay, int variant) {
        this.variant = variant;
        this.root = root;
        this.image = image;
        this.overlay = overlay;
    }

    @Override
    public View a() {
        // root must match the variant: ConstraintLayout for 0 and 2, RelativeLayout for 1,
        // LinearLayout for any other value. Otherwise the cast throws ClassCastException.
        return switch (variant) {
            case 0 -> (ConstraintLayout) root;
            case 1 -> (RelativeLayout) root;
            case 2 -> (ConstraintLayout) root;
            default -> (LinearLayout) root;
        };
    }

    /**
     * Inflates the full-screen image viewer (variant 2): the pager of images as overlay and the
     * image that closes it; throws NullPointerException naming the first view it lacks.
     */
    public static ConfigurableRootBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fullscreen_image, null, false);
        int[] ids = {R.id.fullscreen_image_close, R.id.fullscreen_image_pager};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = n6.x_2.z(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        return new ConfigurableRootBinding((ConstraintLayout) view, (ImageView) views[0], views[1], 2);
    }
}
