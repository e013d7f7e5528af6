package app.ui.binding;

import android.view.View;

import C1.a_2;

/** View binding for the station's second layer, held nested in MainActivityBinding. */
public final class PoiSecondLayerBinding implements a_2 {

    public final View root;

    public PoiSecondLayerBinding(View root) {
        this.root = root;
    }

    @Override
    public View a() {
        return root;
    }
}
