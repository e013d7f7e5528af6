/*
 * Holds the views of a layout with a LinearLayout root: a RelativeLayout container, a
 * RecyclerView, a ScaleableTextView, two TextViews, an ImageView and two nested bindings. It
 * performs no lookups itself. Callers pass every view and every already-built binding to the
 * constructor, and a() returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zallanex.jmb.accessibility.views.ScaleableTextView;

public final class RecyclerBinding implements C1.a_2 {
    public final RelativeLayout container;
    public final RecyclerView recyclerView;
    public final MultiLayoutBinding multiLayout;
    public final ScaleableTextView textView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView imageView;
    public final RefreshLayoutBinding refreshLayout;
    public final LinearLayout root;

    /**
     * The argument order is root, container, recycler, refreshLayout, multiLayout, then the text
     * views and the image. titleText and subtitleText share a type, so passing them swapped still
     * compiles.
     */
    public RecyclerBinding(LinearLayout root,
                           RelativeLayout container,
                           RecyclerView recyclerView,
                           RefreshLayoutBinding refreshLayout,
                           MultiLayoutBinding multiLayout,
                           ScaleableTextView textView,
                           TextView titleText,
                           TextView subtitleText,
                           ImageView imageView) {
        this.root = root;
        this.container = container;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.multiLayout = multiLayout;
        this.textView = textView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.imageView = imageView;
    }

    @Override
    public View a() {
        return root;
    }

}
