/*
 * Holds the five views of one layer tab as final fields; there is no inflate or bind here, so
 * whoever constructs it must supply the views itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import C1.a_2;

/** View binding for the station's first layer tab (view_poi_first_layer): its two shapes and label. */
public final class POIFirstLayerBinding implements a_2 {

    public final ImageView mainArea;

    public final ImageView footerArea;

    public final TextView poiNumber;

    public final ConstraintLayout root;

    public final ConstraintLayout content;

    public POIFirstLayerBinding(ImageView mainArea, ImageView footerArea, TextView poiNumber,
                                ConstraintLayout root, ConstraintLayout content) {
        this.mainArea = mainArea;
        this.footerArea = footerArea;
        this.poiNumber = poiNumber;
        this.root = root;
        this.content = content;
    }

    /**
     * Returns root, not content, although both are ConstraintLayouts.
     */
    @Override
    public View a() {
        return root;
    }
}
