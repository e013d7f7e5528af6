/*
 * Inflates fragment_tour_selection_screen and holds its LinearLayout root and RecyclerView;
 * inflate checks the recycler lookup before building the binding, and a() returns the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zallanex.jmb.R;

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

    /**
     * Inflates the tour selection's list; throws NullPointerException when the layout lacks the
     * recycler view.
     */
    public static ListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached, so the returned view is the layout root that is cast
        // below; it is added to parent only when attachToParent is true.
        View view = inflater.inflate(R.layout.fragment_tour_selection_screen, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        RecyclerView recyclerView = (RecyclerView) n6.x_2.z(view, R.id.recyclerView);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.recyclerView));
        }
        // The root is checked only by this cast, so a root of another class raises
        // ClassCastException rather than the missing-view exception.
        return new ListBinding((LinearLayout) view, recyclerView);
    }
}
