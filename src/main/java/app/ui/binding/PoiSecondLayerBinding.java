/*
 * Holds the five views of one layer tab as final fields, built only through its constructor since
 * no inflate or bind exists here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import C1.a_2;

/** View binding for the station's second layer tab (view_poi_second_layer): its two shapes and label. */
public final class PoiSecondLayerBinding implements a_2 {

    public final ImageView mainArea;

    public final ImageView footerArea;

    public final TextView poiNumber;

    /**
     * Typed View here, unlike the ConstraintLayout root of POIFirstLayerBinding, so a() may return
     * any view class.
     */
    public final View root;

    public final ConstraintLayout content;

    public PoiSecondLayerBinding(ImageView mainArea, ImageView footerArea, TextView poiNumber,
                                 View root, ConstraintLayout content) {
        this.mainArea = mainArea;
        this.footerArea = footerArea;
        this.poiNumber = poiNumber;
        this.root = root;
        this.content = content;
    }

    @Override
    public View a() {
        return root;
    }
}
