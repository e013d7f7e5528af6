package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * One station row of the tour overview: the clickable container (the root itself), the
 * selected-station indicator, the station image and the title. StationAdapter looks the views up.
 */
public final class StationItemBinding implements C1.a_2 {
    public final ConstraintLayout root;
    public final View container;
    public final LinearLayout selectedIndicator;
    public final ImageView imageView;
    public final TextView titleView;

    public StationItemBinding(ConstraintLayout root, View container, LinearLayout selectedIndicator, ImageView imageView, TextView titleView) {
        this.root = root;
        this.container = container;
        this.selectedIndicator = selectedIndicator;
        this.imageView = imageView;
        this.titleView = titleView;
    }

    @Override
    public View a() {
        return root;
    }
}
