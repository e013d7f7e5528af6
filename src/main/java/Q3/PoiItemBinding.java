package Q3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * One favourite row of list_item: the station image, the unlike button, the title and the
 * clickable card (the root itself). FavouritesAdapter looks the views up.
 */
public final class PoiItemBinding implements C1.a_2 {
    public final ImageView imageView;
    public final ImageView unlikeButton;
    public final TextView titleView;
    public final ConstraintLayout cardView;
    public final ConstraintLayout root;

    public PoiItemBinding(ImageView imageView, ImageView unlikeButton, TextView titleView, ConstraintLayout cardView, ConstraintLayout root) {
        this.imageView = imageView;
        this.unlikeButton = unlikeButton;
        this.titleView = titleView;
        this.cardView = cardView;
        this.root = root;
    }

    @Override
    public View a() {
        return root;
    }
}
