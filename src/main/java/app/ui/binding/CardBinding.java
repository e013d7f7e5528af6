/*
 * Groups a ConstraintLayout root, a divider view, three nested MultiLayoutBinding objects and a
 * ScaleableTextView. The constructor only stores them, and a() returns the root, so callers must
 * build the nested bindings first.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zallanex.jmb.accessibility.views.ScaleableTextView;

public final class CardBinding implements C1.a_2 {
    public final MultiLayoutBinding bottomLayout;
    public final MultiLayoutBinding middleLayout;
    public final ScaleableTextView textView;
    public final MultiLayoutBinding topLayout;
    public final ConstraintLayout root;
    public final View divider;

    /**
     * The arguments follow a different order from the fields: root, divider, then the top, middle
     * and bottom layouts, then the text view.
     */
    public CardBinding(ConstraintLayout constraintLayout, View dividerView,
                       MultiLayoutBinding topLayout, MultiLayoutBinding middleLayout,
                       MultiLayoutBinding bottomLayout, ScaleableTextView scaleableTextView) {
        this.root = constraintLayout;
        this.divider = dividerView;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        this.textView = scaleableTextView;
    }

    @Override
    public View a() {
        return root;
    }
}
