/*
 * Inflates the fragment_headphones layout into a holder for its LinearLayout root and four
 * required children: two images, a title and a button. inflate checks the children in a fixed
 * order and throws naming the first missing id; otherwise it casts each one to its field type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.zallanex.jmb.R;

/**
 * Headphones check: two animated pictures, the title and the next button.
 */
public final class FragmentHeadphonesBinding implements C1.a_2 {
    public final LinearLayout root;
    public final ImageView headsetImage;
    public final ImageView pairingImage;
    public final TextView titleText;
    public final Button nextButton;

    public FragmentHeadphonesBinding(LinearLayout root, ImageView headsetImage, ImageView pairingImage, TextView titleText, Button nextButton) {
        this.root = root;
        this.headsetImage = headsetImage;
        this.pairingImage = pairingImage;
        this.titleText = titleText;
        this.nextButton = nextButton;
    }

    @Override
    public View a() {
        return root;
    }

    public static FragmentHeadphonesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, when given, supplies layout params only; the view joins it solely through
        // the addView below.
        View view = inflater.inflate(R.layout.fragment_headphones, parent, false);
        if (attachToParent) {
            // This happens before the lookups, so a failed lookup leaves the view attached.
            parent.addView(view);
        }
        // Tracks the id being checked, so the throw below reports the right one.
        int id;
        missingId:
        {
            id = R.id.headsetImage;
            View headsetImageView = n6.x_2.z(view, id);
            if (headsetImageView == null) {
                break missingId;
            }
            id = R.id.pairingImage;
            View pairingImageView = n6.x_2.z(view, id);
            if (pairingImageView == null) {
                break missingId;
            }
            id = R.id.titleText;
            View titleTextView = n6.x_2.z(view, id);
            if (titleTextView == null) {
                break missingId;
            }
            id = R.id.nextButton;
            View nextButtonView = n6.x_2.z(view, id);
            if (nextButtonView == null) {
                break missingId;
            }
            // Throws ClassCastException if the inflated root is not a LinearLayout.
            return new FragmentHeadphonesBinding((LinearLayout) view,
                    (ImageView) headsetImageView,
                    (ImageView) pairingImageView,
                    (TextView) titleTextView,
                    (Button) nextButtonView);
        }
        // With headsetImage and pairingImage present but titleText absent, for example, the break
        // happens at that check, id is R.id.titleText, and nextButton is never looked up.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
