/*
 * Binds fragment_admin_beacon: inflate creates the LinearLayout root, attaches it when asked, and
 * wraps it with its label and list views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zallanex.jmb.R;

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

    /** Inflates fragment_admin_beacon: the room label over the beacon list. */
    public static RecyclerListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false lets the parent supply layout parameters; attaching is left to the
        // check below.
        View root = inflater.inflate(R.layout.fragment_admin_beacon, parent, false);
        // A true attachToParent requires a non-null parent, as addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // The label and list are passed on exactly as findViewById returns them.
        return new RecyclerListBinding((LinearLayout) root, root.findViewById(R.id.beaconRoomLabel), root.findViewById(R.id.beaconList));
    }

    @Override
    public View a() {
        return container;
    }
}
