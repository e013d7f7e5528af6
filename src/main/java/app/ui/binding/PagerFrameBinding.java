/*
 * Inflates pager_frame and holds its FrameLayout root and ViewPager2; inflate verifies the pager
 * lookup, and a() returns the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.zallanex.jmb.R;

public final class PagerFrameBinding implements C1.a_2 {
    public final ViewPager2 pager;
    public final FrameLayout root;

    public PagerFrameBinding(FrameLayout frameLayout, ViewPager2 viewPager) {
        this.root = frameLayout;
        this.pager = viewPager;
    }

    @Override
    public View a() {
        return root;
    }

    /** Inflates pager_frame; throws NullPointerException when it lacks the pager. */
    public static PagerFrameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating detached keeps the returned view as the layout root for the FrameLayout cast;
        // addView then attaches it only when attachToParent is true.
        View view = inflater.inflate(R.layout.pager_frame, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        View pager = n6.x_2.z(view, R.id.pager);
        if (pager == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.pager)));
        }
        // The pager is checked for null but its class is checked only by this cast, so a view of
        // another class fails with a ClassCastException.
        return new PagerFrameBinding((FrameLayout) view, (ViewPager2) pager);
    }
}
