package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import C1.a_2;

/** View binding for a LinearLayout containing a TextView and a
 *  RecyclerView. */
public final class RecyclerListBinding implements a_2 {

    public final LinearLayout container;

    public final TextView label;

    public final RecyclerView list;

    public RecyclerListBinding(LinearLayout container,
                               TextView label,
                               RecyclerView list) {
        this.container = container;
        this.label = label;
        this.list = list;
    }

    /**
     * a() returns the LinearLayout container; label and list are reached only through their own
     * fields.
     */
    @Override
    public View a() {
        return container;
    }
}
