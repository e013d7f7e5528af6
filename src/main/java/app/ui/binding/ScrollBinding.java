package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zallanex.jmb.R;

/**
 * One class serves layouts with different root types; variant records which one, and a() casts
 * root back to that type.
 */
public final class ScrollBinding implements C1.a_2 {
    public final int variant;
    public final ViewGroup root;
    public final View button;

    public ScrollBinding(int variant, View button, ViewGroup root) {
        this.variant = variant;
        this.root = root;
        this.button = button;
    }

    /**
     * Binds the views of a layout whose root is a {@link FrameLayout}.
     *
     * @param rootView The root view of the layout.
     * @return A new instance of {@link ScrollBinding}.
     * @throws NullPointerException If a required view is missing.
     */
    public static ScrollBinding bind(View rootView) {
        // missingId names the view under check, so the exception reports the first one not found.
        int missingId = R.id.scrollButton;
        ImageButton button = (ImageButton) n6.x_2.z(rootView, R.id.scrollButton);
        if (button != null) {
            missingId = R.id.scrollText;
            // The text view is only checked for presence; the binding does not keep it.
            if ((TextView) n6.x_2.z(rootView, R.id.scrollText) != null) {
                // Throws ClassCastException if rootView is not a FrameLayout.
                FrameLayout layout = (FrameLayout) rootView;
                // Variant 2 selects the FrameLayout case in a().
                return new ScrollBinding(2, button, layout);
            }
        }

        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(missingId));
    }

    // The variant tells which root view type this binding was created for.
    @Override
    public View a() {
        // Unknown variants fall back to ConstraintLayout; a root of another type makes the cast
        // throw ClassCastException.
        switch (this.variant) {
            case 0:
                return (ConstraintLayout) this.root;
            case 1:
                return (FrameLayout) this.root;
            case 2:
                return (FrameLayout) this.root;
            case 3:
                return (ScrollView) this.root;
            default:
                return (ConstraintLayout) this.root;
        }
    }

}
