/*
 * Base layout for tour cards. Subclasses supply the thumbnail, title, description and duration
 * views, and the final setters fill them from strings that may be null. The duration setter fills
 * both value fields, gives non-empty groups a spoken content description and hides empty groups.
 */
package app.tour.view;

import app.ui.binding.DurationViewBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zallanex.jmb.accessibility.views.ScaleableTextView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public abstract class BaseTourView extends ConstraintLayout {
    public BaseTourView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract ImageView getThumbnailView();

    public abstract ScaleableTextView getTitleView();

    public abstract ScaleableTextView getTourDetailedDescriptionView();

    public abstract DurationViewBinding getDurationBinding();

    public final void setTourImage(String imagePath) {
        RequestCreator request = Picasso.get().load(imagePath);
        // noFade swaps the loaded image in at once, and the placeholder drawable shows until the
        // load finishes.
        request.noFade();
        request.placeholder(2131231038);
        // A null callback means no success or error notification is delivered.
        request.into(this.getThumbnailView(), null);
    }

    public final void setTitle(String title) {
        // A null title is shown as empty text.
        this.getTitleView().setText(title == null ? "" : title);
    }

    public final void setDescription(String description) {
        this.getTourDetailedDescriptionView().setText(description == null ? "" : description);
    }

    public final void setDurationDetails(String numDays, String days, String numDaysText, String daysText) {
        // Both values are written before visibility is decided, so null becomes empty text even in
        // a group that is then hidden.
        this.getDurationBinding().numDaysValue.setText(numDays != null ? numDays : "");
        this.getDurationBinding().daysValue.setText(days != null ? days : "");

        // A group without a value is hidden entirely
        if (numDays != null && numDays.length() != 0) {
            // With numDays "3" and numDaysText "days", accessibility services read the group as "3
            // days".
            this.getDurationBinding().numDaysLayout.setContentDescription(numDays + " " + numDaysText);
        } else {
            // This method never sets VISIBLE, so a group hidden here stays hidden on later calls
            // with a value.
            this.getDurationBinding().numDaysLabel.setVisibility(View.GONE);
            this.getDurationBinding().numDaysValue.setVisibility(View.GONE);
            this.getDurationBinding().numDaysLayout.setVisibility(View.GONE);
        }

        if (days != null && days.length() != 0) {
            this.getDurationBinding().daysLayout.setContentDescription(days + " " + daysText);
        } else {
            this.getDurationBinding().daysLabel.setVisibility(View.GONE);
            this.getDurationBinding().daysValue.setVisibility(View.GONE);
            this.getDurationBinding().daysLayout.setVisibility(View.GONE);
        }

    }
}
