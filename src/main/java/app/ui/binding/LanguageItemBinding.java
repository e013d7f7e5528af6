/*
 * Inflates the language_item layout into a holder for its ConstraintLayout root and three required
 * children. inflate checks languageIcon, checkmark and languageText in that order and throws
 * naming the first missing one; the checkmark stays an uncast View, and the other two are cast to
 * their field types.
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
 * One row of the language list: icon, checkmark and the language name.
 */
public final class LanguageItemBinding implements C1.a_2 {
    public final ConstraintLayout root;
    public final ImageView languageIcon;
    public final View checkmark;
    public final CheckedTextView languageText;

    public LanguageItemBinding(ConstraintLayout root, ImageView languageIcon, View checkmark, CheckedTextView languageText) {
        this.root = root;
        this.languageIcon = languageIcon;
        this.checkmark = checkmark;
        this.languageText = languageText;
    }

    @Override
    public View a() {
        return root;
    }

    public static LanguageItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; attachToParent true adds the view by hand and then needs a non-null
        // parent.
        View view = inflater.inflate(R.layout.language_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Reassigned before every check so it names the view whose lookup failed.
        int id;
        missingId:
        {
            id = R.id.languageIcon;
            View languageIconView = n6.x_2.z(view, id);
            if (languageIconView == null) {
                break missingId;
            }
            id = R.id.checkmark;
            View checkmarkView = n6.x_2.z(view, id);
            if (checkmarkView == null) {
                break missingId;
            }
            id = R.id.languageText;
            View languageTextView = n6.x_2.z(view, id);
            if (languageTextView == null) {
                break missingId;
            }
            // Throws ClassCastException if the inflated root is not a ConstraintLayout.
            return new LanguageItemBinding((ConstraintLayout) view,
                    (ImageView) languageIconView,
                    checkmarkView,
                    (CheckedTextView) languageTextView);
        }
        // Only a break reaches here. A missing languageIcon, for example, reports
        // R.id.languageIcon's resource name, and the later ids are never checked.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
