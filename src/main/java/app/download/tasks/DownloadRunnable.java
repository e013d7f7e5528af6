/*
 * Runs deferred work on a DownloadFragment, and an action code picks the work: code 0 moves the
 * view pager one page forward with animation and refreshes text colours, while 1 and any other
 * code hide the loading view. DownloadClickListener posts codes 1 and 2 through a Handler when the
 * network is down.
 */
package app.download.tasks;

import android.view.View;
import androidx.viewpager.widget.ViewPager;

import app.ui.binding.DownloadLayoutBinding;
import com.zallanex.jmb.download.DownloadFragment;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadRunnable implements Runnable {
    public final DownloadFragment fragment;
    public final int action;

    public DownloadRunnable(DownloadFragment downloadFragment, int action) {
        this.action = action;
        this.fragment = downloadFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DownloadFragment downloadFragment = this.fragment;
        switch (this.action) {
            case 0:
                int defaultValue = DownloadFragment.DEFAULT_VALUE;
                try {
                    // On an interrupted thread, the page change is skipped and the run ends
                    // without doing anything.
                    if (!Thread.currentThread().isInterrupted()) {
                        C1.a_2 binding = downloadFragment.binding;
                        Intrinsics.checkNotNull(binding);
                        // The next page is the current index plus one, so from page 2 the pager is
                        // asked for page 3.
                        int nextItem = ((DownloadLayoutBinding) binding).viewPager.getCurrentItem() + 1;
                        C1.a_2 binding2 = downloadFragment.binding;
                        Intrinsics.checkNotNull(binding2);
                        ViewPager viewPager = ((DownloadLayoutBinding) binding2).viewPager;
                        viewPager.setCurrentItem(nextItem, true);
                        downloadFragment.updateTextColors();
                        break;
                    }
                } catch (Exception e) {
                    // Any exception in this block, including one from checkNotNull on a null
                    // binding, is caught here and reported as the text of the stack trace array.
                    R7.c_2.a.b("ERROR: " + Arrays.toString(e.getStackTrace()));
                    // Cancelling the timer stops later page advances after a failure.
                    downloadFragment.getTimer().cancel();
                    break;
                }
                break;
            case 1:
                int defaultValue1 = DownloadFragment.DEFAULT_VALUE;
                C1.a_2 binding3 = downloadFragment.binding;
                Intrinsics.checkNotNull(binding3);
                ((DownloadLayoutBinding) binding3).loadingView.setVisibility(View.GONE);
                break;
            // Both remaining codes do the same thing; the code only decides which branch runs.
            default:
                int defaultValue2 = DownloadFragment.DEFAULT_VALUE;
                C1.a_2 binding4 = downloadFragment.binding;
                Intrinsics.checkNotNull(binding4);
                ((DownloadLayoutBinding) binding4).loadingView.setVisibility(View.GONE);
                break;
        }
    }
}
