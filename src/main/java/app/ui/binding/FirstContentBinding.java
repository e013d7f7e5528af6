/*
 * Groups the tour info page's views, including nested bindings for the two scroll areas and the
 * duration block, with FirstContent itself as the root that a() returns. Nothing is looked up
 * here; every field is whatever the caller passed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import com.zallanex.jmb.customviews.FirstContent;

/** The tour info page (view_tour_first_content, merged into FirstContent itself). */
public final class FirstContentBinding implements C1.a_2 {
    public final FirstContent root;
    /**
     * descriptionScroll and titleScroll share the ScrollBinding type, so only the field name tells
     * them apart.
     */
    public final ScrollBinding descriptionScroll;
    public final DurationViewBinding layoutTourInfos;
    public final ScrollBinding titleScroll;
    public final ImageView tourThumbnail;

    public FirstContentBinding(FirstContent root, ScrollBinding descriptionScroll, DurationViewBinding layoutTourInfos,
                               ScrollBinding titleScroll, ImageView tourThumbnail) {
        this.root = root;
        this.descriptionScroll = descriptionScroll;
        this.layoutTourInfos = layoutTourInfos;
        this.titleScroll = titleScroll;
        this.tourThumbnail = tourThumbnail;
    }

    @Override
    public View a() {
        return root;
    }
}
