/*
 * Inflates the admin content page and exposes its buttons and status texts. inflate checks nine
 * ids in order against a null result from n6.x_2.z. It then looks each one up again with
 * findViewById and casts it into the constructor's order. a() returns the LinearLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.zallanex.jmb.R;

/**
 * Admin content page (fragment_admin_download): delete (audioButton), sync-server update (noneButton) and download (allButton), CMS update (textButton), cancel, and the status texts.
 */
public final class FragmentAdminDownloadBinding implements C1.a_2 {
    /**
     * Cast from the inflated layout's root; any other root type throws ClassCastException in
     * inflate.
     */
    public final LinearLayout root;
    public final Button audioButton;
    public final Button noneButton;
    public final Button allButton;
    public final Button textButton;
    public final Button cancelButton;
    public final TextView statusText;
    public final TextView lastUpdateText;
    public final TextView buildNumberText;
    public final TextView latestServerText;

    /**
     * Parameter order must match the ids array in inflate, since the two are kept in step by hand.
     */
    public FragmentAdminDownloadBinding(LinearLayout root, Button audioButton, Button noneButton, Button allButton, Button textButton, Button cancelButton, TextView statusText, TextView lastUpdateText, TextView buildNumberText, TextView latestServerText) {
        this.root = root;
        this.audioButton = audioButton;
        this.noneButton = noneButton;
        this.allButton = allButton;
        this.textButton = textButton;
        this.cancelButton = cancelButton;
        this.statusText = statusText;
        this.lastUpdateText = lastUpdateText;
        this.buildNumberText = buildNumberText;
        this.latestServerText = latestServerText;
    }

    @Override
    public View a() {
        return root;
    }

    /**
     * Throws NullPointerException naming the first required view the layout lacks.
     */
    public static FragmentAdminDownloadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false still uses parent for layout parameters; when attachToParent is
        // true the view is added explicitly, which needs a non-null parent.
        View view = inflater.inflate(R.layout.fragment_admin_download, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // If the layout lacked both cancelButton and statusText, the fifth id fails first and the
        // message names cancelButton.
        int[] ids = {R.id.audioButton, R.id.noneButton, R.id.allButton, R.id.textButton, R.id.cancelButton, R.id.statusText, R.id.lastUpdateText, R.id.buildNumberText, R.id.latestServerText};
        for (int id : ids) {
            if (n6.x_2.z(view, id) == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
            }
        }
        // These lookups cannot return null after the loop, but a view of the wrong class throws
        // ClassCastException here.
        return new FragmentAdminDownloadBinding((LinearLayout) view, (Button) view.findViewById(R.id.audioButton), (Button) view.findViewById(R.id.noneButton), (Button) view.findViewById(R.id.allButton), (Button) view.findViewById(R.id.textButton), (Button) view.findViewById(R.id.cancelButton), (TextView) view.findViewById(R.id.statusText), (TextView) view.findViewById(R.id.lastUpdateText), (TextView) view.findViewById(R.id.buildNumberText), (TextView) view.findViewById(R.id.latestServerText));
    }
}
