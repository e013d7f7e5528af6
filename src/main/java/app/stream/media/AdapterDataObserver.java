package app.stream.media;

import android.database.DataSetObserver;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import l.r0_2;

public final class AdapterDataObserver extends DataSetObserver {
    public final int type;
    public final Object target;

    public AdapterDataObserver(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged() {
        // A change and an invalidation lead to the same refresh for the pager and the tab layout.
        // Types 2 and the default react differently to each.
        int i = this.type;
        Object target = this.target;
        switch (i) {
            case 0:
                ((ViewPager) target).e();
                return;
            case 1:
                ((TabLayout) target).i();
                return;
            case 2:
                U.b_2 adapter = (U.b_2) target;
                // The flag is set before notifying, so observers of the adapter already see the
                // new state.
                adapter.i = true;
                adapter.notifyDataSetChanged();
                return;
            default:
                r0_2 popup = (r0_2) target;
                // A shown popup is refreshed on change. A hidden one is left alone.
                if (popup.T.isShowing()) {
                    popup.a();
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
                ((ViewPager) target).e();
                return;
            case 1:
                ((TabLayout) target).i();
                return;
            case 2:
                U.b_2 adapter = (U.b_2) target;
                // The flag is cleared before observers are told the data is invalid.
                adapter.i = false;
                adapter.notifyDataSetInvalidated();
                return;
            default:
                ((r0_2) target).dismiss();
                return;
        }
    }
}
