package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds a RecyclerView inside a LinearLayout root.
 */
public final class ListBinding implements C1.a_2 {
    public final RecyclerView recyclerView;
    public final LinearLayout root;

    public ListBinding(LinearLayout rootView, RecyclerView recyclerView) {
        this.root = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public View a() {
        return root;
    }
}
