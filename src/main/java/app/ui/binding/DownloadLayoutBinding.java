/*
 * Stores the download screen's views exactly as its caller passes them, with no lookup, null check
 * or inflation here. viewPager is the scroll-disabling pager subclass, and a() returns the
 * FrameLayout root that holds all of them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zallanex.jmb.customviews.ViewPagerDisableScroll;

/**
 * Views of the download screen (layout fragment_download) under the names its click listener and
 * runnables use; FragmentDownloadBinding binds the same layout under the fragment's names.
 */
public class DownloadLayoutBinding implements C1.a_2 {
    public final FrameLayout root;
    public final ViewPagerDisableScroll viewPager;
    public final ImageView noConnectionView;
    public final LinearLayout retryLayout;
    public final TextView retryHint;
    public final Button downloadButton;
    /**
     * Typed as TextView though named a button, so only TextView behaviour is reachable through
     * this field.
     */
    public final TextView streamButton;
    public final ProgressBar loadingView;

    /**
     * The parameter rootView is stored as root; all arguments are kept as given, nulls included.
     */
    public DownloadLayoutBinding(FrameLayout rootView, ViewPagerDisableScroll viewPager,
                                 ImageView noConnectionView, LinearLayout retryLayout,
                                 TextView retryHint, Button downloadButton, TextView streamButton,
                                 ProgressBar loadingView) {
        this.root = rootView;
        this.viewPager = viewPager;
        this.noConnectionView = noConnectionView;
        this.retryLayout = retryLayout;
        this.retryHint = retryHint;
        this.downloadButton = downloadButton;
        this.streamButton = streamButton;
        this.loadingView = loadingView;
    }

    @Override
    public View a() {
        return root;
    }
}
