/*
 * Relays adapter data-set notifications to one widget chosen by a type fixed at construction: a
 * ViewPager for type 0, a TabLayout for type 1, a CursorAdapter for type 2 and a ListPopupWindow
 * for any other value. Both callbacks switch on the same type, so each type reacts to change and
 * to invalidation as a pair. Types 0 and 1 pass the target uncast to HiddenMembers.hidden with a
 * member name, while the rest cast it, so a target of the wrong class throws ClassCastException
 * there.
 */
package app.stream.media;

import android.database.DataSetObserver;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.cursoradapter.widget.CursorAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import static app.util.HiddenMembers.hidden;

public final class AdapterDataObserver extends DataSetObserver {
    public final int type;
    public final Object target;

    public AdapterDataObserver(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged() {
        int i = this.type;
        Object target = this.target;
        switch (i) {
            case 0:
                hidden(ViewPager.class, target, "dataSetChanged");
                return;
            case 1:
                hidden(TabLayout.class, target, "populateFromPagerAdapter");
                return;
            case 2:
                CursorAdapter adapter = (CursorAdapter) target;
                // The validity flag is set before notifying, so the adapter already reports valid
                // data when its observers react.
                hidden(CursorAdapter.class, adapter, "mDataValid", true);
                adapter.notifyDataSetChanged();
                return;
            default:
                ListPopupWindow popup = (ListPopupWindow) target;
                // Showing again only while visible refreshes an open popup for the new data; a
                // closed popup stays closed.
                if (popup.isShowing()) {
                    popup.show();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onInvalidated() {
        int i = this.type;
        Object target = this.target;
        switch (i) {
            case 0:
                hidden(ViewPager.class, target, "dataSetChanged");
                return;
            case 1:
                hidden(TabLayout.class, target, "populateFromPagerAdapter");
                return;
            case 2:
                CursorAdapter adapter = (CursorAdapter) target;
                hidden(CursorAdapter.class, adapter, "mDataValid", false);
                adapter.notifyDataSetInvalidated();
                return;
            // Invalidation dismisses the popup whether or not it is showing.
            default:
                ((ListPopupWindow) target).dismiss();
                return;
        }
    }
}
