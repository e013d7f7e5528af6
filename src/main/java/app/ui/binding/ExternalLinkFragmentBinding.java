package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zallanex.jmb.accessibility.views.ScaleableTextView;

/** External-link layer: title, station image and the body text with the link, in a ScrollView root (inflated by ViewBindingFactory 2). */
public final class ExternalLinkFragmentBinding implements C1.a_2 {
    public final ScrollView root;
    public final TextView titleText;
    public final ImageView stationImage;
    public final ScaleableTextView bodyText;

    public ExternalLinkFragmentBinding(ScrollView root, TextView titleText, ImageView stationImage, ScaleableTextView bodyText) {
        this.root = root;
        this.titleText = titleText;
        this.stationImage = stationImage;
        this.bodyText = bodyText;
    }

    @Override
    public View a() {
        return root;
    }
}
