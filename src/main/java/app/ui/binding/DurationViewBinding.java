package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The tour's duration block: two groups (number of days, days), each an icon that carries the
 * group's spoken text, a label and a value.
 */
public final class DurationViewBinding implements C1.a_2 {
    public final ConstraintLayout root;
    public final ImageView numDaysLayout;
    public final TextView numDaysLabel;
    public final TextView numDaysValue;
    public final ImageView daysLayout;
    public final TextView daysLabel;
    public final TextView daysValue;

    public DurationViewBinding(ConstraintLayout root, ImageView numDaysLayout, TextView numDaysLabel, TextView numDaysValue,
                               ImageView daysLayout, TextView daysLabel, TextView daysValue) {
        this.root = root;
        this.numDaysLayout = numDaysLayout;
        this.numDaysLabel = numDaysLabel;
        this.numDaysValue = numDaysValue;
        this.daysLayout = daysLayout;
        this.daysLabel = daysLabel;
        this.daysValue = daysValue;
    }

    @Override
    public View a() {
        return root;
    }
}
