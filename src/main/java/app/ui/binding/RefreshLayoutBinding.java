package app.ui.binding;

import android.view.View;

import C1.a_2;

/** View binding for the refresh layout held nested in RecyclerBinding. */
public final class RefreshLayoutBinding implements a_2 {

    public final View root;

    public RefreshLayoutBinding(View root) {
        this.root = root;
    }

    @Override
    public View a() {
        return root;
    }
}
