/*
 * Binding holder for the station header. bind finds the five child views by ID inside the given
 * root and stores them, together with the root, in final fields. a() returns that root.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zallanex.jmb.R;
import com.zallanex.jmb.accessibility.views.ScaleableTextView;

import C1.a_2;

/** View binding for the station header (poi_header): title, subtitle, like and the expandable description. */
public final class PoiHeaderBinding implements a_2 {

    public final LinearLayout root;

    public final ScaleableTextView titleText;

    public final ScaleableTextView subtitleText;

    public final ImageView likeButton;

    public final ImageView expandButton;

    public final ScaleableTextView descriptionText;

    public PoiHeaderBinding(LinearLayout root, ScaleableTextView titleText, ScaleableTextView subtitleText,
                            ImageView likeButton, ImageView expandButton, ScaleableTextView descriptionText) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.likeButton = likeButton;
        this.expandButton = expandButton;
        this.descriptionText = descriptionText;
    }

    /** view must be the header's LinearLayout; the first missing view is named in the exception. */
    public static PoiHeaderBinding bind(View view) {
        // The order of these IDs fixes each view's index in views, and the constructor call below
        // depends on it: 0 is the title, 1 the subtitle, 2 like, 3 expand and 4 the description.
        int[] ids = {R.id.poi_header_title, R.id.poi_header_subtitle, R.id.poi_header_like,
                R.id.poi_header_expand, R.id.poi_header_description};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // The lookup stops at the first ID that finds no view. For example, a layout without
            // the expand button throws with that ID's resource name, even if the description is
            // also missing.
            views[i] = n6.x_2.z(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // Each cast assumes the view found has this type; a view of any other type throws
        // ClassCastException here.
        return new PoiHeaderBinding((LinearLayout) view, (ScaleableTextView) views[0], (ScaleableTextView) views[1],
                (ImageView) views[2], (ImageView) views[3], (ScaleableTextView) views[4]);
    }

    @Override
    public View a() {
        return root;
    }
}
