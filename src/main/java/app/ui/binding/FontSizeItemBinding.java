/*
 * Inflates the font_size_item layout and gathers its four required child views into a holder with
 * final fields, its root a ConstraintLayout. The static inflate checks the children in a fixed
 * order and either builds the binding or throws, naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.zallanex.jmb.R;

/**
 * One row of an option list: image with its highlight background, checkmark and label.
 */
public final class FontSizeItemBinding implements C1.a_2 {
    public final ConstraintLayout root;
    public final View imageBackground;
    public final ImageView optionImage;
    /**
     * Only optionImage and optionText are cast in inflate; this field and imageBackground stay
     * plain Views.
     */
    public final View checkmark;
    public final CheckedTextView optionText;

    public FontSizeItemBinding(ConstraintLayout root, View imageBackground, ImageView optionImage, View checkmark, CheckedTextView optionText) {
        this.root = root;
        this.imageBackground = imageBackground;
        this.optionImage = optionImage;
        this.checkmark = checkmark;
        this.optionText = optionText;
    }

    @Override
    public View a() {
        return root;
    }

    public static FontSizeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so parent only supplies layout params;
        // attaching is done by hand below and then needs a non-null parent.
        View view = inflater.inflate(R.layout.font_size_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Set before each check, so after a break it still holds the id whose view came back null.
        int id;
        missingId:
        {
            id = R.id.imageBackground;
            View imageBackgroundView = n6.x_2.z(view, id);
            if (imageBackgroundView == null) {
                break missingId;
            }
            id = R.id.optionImage;
            View optionImageView = n6.x_2.z(view, id);
            if (optionImageView == null) {
                break missingId;
            }
            id = R.id.checkmark;
            View checkmarkView = n6.x_2.z(view, id);
            if (checkmarkView == null) {
                break missingId;
            }
            id = R.id.optionText;
            View optionTextView = n6.x_2.z(view, id);
            if (optionTextView == null) {
                break missingId;
            }
            // Throws ClassCastException if the inflated root is not a ConstraintLayout.
            return new FontSizeItemBinding((ConstraintLayout) view,
                    imageBackgroundView,
                    (ImageView) optionImageView,
                    checkmarkView,
                    (CheckedTextView) optionTextView);
        }
        // Reached only through a break. When optionImage is missing, for example, id is still
        // R.id.optionImage and its resource name goes into the message, while the view may already
        // sit in parent.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
