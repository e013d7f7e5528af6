/*
 * Holds a ConstraintLayout with an image view and a ViewPager, stored as passed without checks;
 * a() returns the container.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import C1.a_2;

/** View binding for a ConstraintLayout containing an ImageView and a
 *  ViewPager. */
public final class PagerBinding implements a_2 {

    public final ConstraintLayout container;

    public final ImageView image;

    public final ViewPager viewPager;

    public PagerBinding(ConstraintLayout container,
                        ImageView image,
                        ViewPager viewPager) {
        this.container = container;
        this.image = image;
        this.viewPager = viewPager;
    }

    /**
     * The container is the root; it needs no cast since the field is already a ConstraintLayout.
     */
    @Override
    public View a() {
        return container;
    }
}
