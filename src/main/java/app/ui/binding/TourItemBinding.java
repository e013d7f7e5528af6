/*
 * Holds the ten views of one tour row as final fields; it has no inflate or bind, so the
 * constructor is the only way in, and a() returns the root LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * One row of the tour selection: image, title, subtitle, type, the two language icons, the
 * clickable background, the arrow and the bottom triangle. TourAdapter looks the views up.
 */
public final class TourItemBinding implements C1.a_2 {
    public final LinearLayout root;
    public final TextView subtitleText;
    public final ImageView dgLanguageIcon;
    public final TextView titleText;
    public final ImageView imageView;
    public final ImageView dlLanguageIcon;
    public final RelativeLayout backgroundLayout;
    public final TextView typeText;
    public final ImageView arrowIcon;
    public final ImageView bottomTriangle;

    /**
     * Five of the arguments are ImageViews and three are TextViews spread among the others, so two
     * same-typed views passed in swapped order still compile and land in the wrong fields.
     */
    public TourItemBinding(LinearLayout root, TextView subtitleText, ImageView dgLanguageIcon, TextView titleText,
                           ImageView imageView, ImageView dlLanguageIcon, RelativeLayout backgroundLayout,
                           TextView typeText, ImageView arrowIcon, ImageView bottomTriangle) {
        this.root = root;
        this.subtitleText = subtitleText;
        this.dgLanguageIcon = dgLanguageIcon;
        this.titleText = titleText;
        this.imageView = imageView;
        this.dlLanguageIcon = dlLanguageIcon;
        this.backgroundLayout = backgroundLayout;
        this.typeText = typeText;
        this.arrowIcon = arrowIcon;
        this.bottomTriangle = bottomTriangle;
    }

    @Override
    public View a() {
        return root;
    }
}
