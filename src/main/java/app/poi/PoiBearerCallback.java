/*
 * Turns a received value into a page move on a PoiBearerFragment's pager and always returns Unit.
 * Kind 0 takes a Boolean: true moves one page forward and false moves one page back. Other kinds
 * take an Integer and post a SwitchRunnable for that value. Each move is posted to the pager, so
 * it runs later on the UI thread rather than inside this call.
 */
package app.poi;

import app.runnable.SwitchRunnable;

import app.ui.binding.PagerFrameBinding;

import com.zallanex.jmb.BaseFragment;
import com.zallanex.jmb.poi.PoiBearerFragment;

public final class PoiBearerCallback implements b6.l_2 {
    public final int kind;

    public final PoiBearerFragment fragment;

    public PoiBearerCallback(final PoiBearerFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object b(final Object o) {
        final int kind = this.kind;
        final kotlin.Unit instance = kotlin.Unit.INSTANCE;
        switch (kind) {
            default: {
                final Integer n = (Integer) o;
                if (n != null) {
                    final BaseFragment fragment = this.fragment;
                    ((PagerFrameBinding) fragment.binding).pager.post(new SwitchRunnable(fragment, 15, n));
                }
                break;
            }
            case 0: {
                final Boolean b = (Boolean) o;
                // A null Boolean does nothing at all, and that includes the pageChange reset
                // below.
                if (b != null) {
                    final boolean booleanValue = b;
                    final PoiBearerFragment fragment2 = this.fragment;
                    if (booleanValue) {
                        final int n2 = ((PagerFrameBinding) fragment2.binding).pager.getCurrentItem() + 1;

                        ((PagerFrameBinding) fragment2.binding).pager.post(new PoiBearerRunnable(fragment2, n2, 1));

                    }
                    else {
                        final int n3 = ((PagerFrameBinding) fragment2.binding).pager.getCurrentItem() - 1;
                        // A move back from the first page is dropped: current item 0 gives -1 and
                        // nothing is posted, but pageChange is still reset.
                        if (n3 >= 0) {
                            ((PagerFrameBinding) fragment2.binding).pager.post(new PoiBearerRunnable(fragment2, n3, 2));
                        }
                    }
                    fragment2.getTourNavigator().pageChange.setValue(null);
                }
                break;
            }
        }
        return instance;
    }
}
