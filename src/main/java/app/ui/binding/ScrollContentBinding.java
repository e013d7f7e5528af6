/*
 * Serves three layouts through shared fields: each constructor fixes variant and puts its layout's
 * views into root, imageView, button, contentLayout, textView and scrollView, whose real types
 * differ by layout. Only variant 0 has a bind method, which checks five children of a LinearLayout
 * in order and throws a NullPointerException naming the first one absent. a() uses variant to pick
 * which field is the root.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zallanex.jmb.R;
import com.zallanex.jmb.accessibility.views.ScaleableTextView;

import C1.a_2;

/** View binding for several layouts; the first one holds an ImageView, two
 *  ScaleableTextViews, a LinearLayout and a ScrollView inside a LinearLayout
 *  root. */
public final class ScrollContentBinding implements a_2 {

    /**
     * Set by the constructor chosen: 0 for the LinearLayout form, 1 for the FrameLayout form, 2
     * for the form whose root view is held in contentLayout.
     */
    public final int variant;

    public final ViewGroup root;

    public final View imageView;

    public final View button;

    public final View contentLayout;

    public final View textView;

    public final View scrollView;

    /**
     * Variant 2: the ConstraintLayout goes into contentLayout, which a() returns, while root holds
     * a LinearLayout.
     */
    public ScrollContentBinding(ConstraintLayout contentLayout,
                                ImageButton button,
                                ImageView imageView,
                                ImageView textView,
                                LinearLayout root,
                                TextView scrollView) {
        this.variant = 2;
        this.contentLayout = contentLayout;
        this.button = button;
        this.imageView = imageView;
        this.textView = textView;
        this.root = root;
        this.scrollView = scrollView;
    }

    public ScrollContentBinding(LinearLayout root,
                                ImageView imageView,
                                ScaleableTextView button,
                                LinearLayout contentLayout,
                                ScaleableTextView textView,
                                ScrollView scrollView) {
        this.variant = 0;
        this.root = root;
        this.imageView = imageView;
        this.button = button;
        this.contentLayout = contentLayout;
        this.textView = textView;
        this.scrollView = scrollView;
    }

    /**
     * Variant 1: root is a FrameLayout, button a CheckBox, and the other four fields text views.
     */
    public ScrollContentBinding(FrameLayout root,
                                TextView contentLayout,
                                TextView imageView,
                                CheckBox button,
                                TextView textView,
                                TextView scrollView) {
        this.variant = 1;
        this.root = root;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.button = button;
        this.textView = textView;
        this.scrollView = scrollView;
    }

    /**
     * Checks imageView, button, contentLayout, textView, scrollView in that order; if imageView
     * exists but button and scrollView do not, the message names button. SwitcherPanelBinding,
     * ViewPagerDetailBinding and ViewPagerPanelBinding call this for their details child.
     */
    public static ScrollContentBinding bind(View view) {
        int id;

        ImageView imageView = (ImageView) n6.x_2.z(view, R.id.imageView);
        if (imageView != null) {
            ScaleableTextView button;
            if ((button = (ScaleableTextView) n6.x_2.z(view, R.id.button)) != null) {
                LinearLayout contentLayout;
                if ((contentLayout = (LinearLayout) n6.x_2.z(view, R.id.contentLayout)) != null) {
                    ScaleableTextView textView;
                    if ((textView = (ScaleableTextView) n6.x_2.z(view, R.id.textView)) != null) {
                        ScrollView scrollView;
                        if ((scrollView = (ScrollView) n6.x_2.z(view, R.id.scrollView)) != null) {
                            // Reached only when all five children were found; casting the view to
                            // LinearLayout throws ClassCastException for any other root type.
                            return new ScrollContentBinding((LinearLayout) view, imageView, button, contentLayout,
                                    textView, scrollView);
                        }
                        // No else here: the return above leaves the method, so reaching this line
                        // means scrollView was null.
                        id = R.id.scrollView;
                    } else {
                        id = R.id.textView;
                    }
                } else {
                    id = R.id.contentLayout;
                }
            } else {
                id = R.id.button;
            }
        } else {
            id = R.id.imageView;
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    @Override
    public View a() {
        // Variant 2 returns contentLayout because its constructor keeps the ConstraintLayout there
        // rather than in root.
        return switch (variant) {
            case 0 -> (LinearLayout) root;
            case 1 -> (FrameLayout) root;
            default -> (ConstraintLayout) contentLayout;
        };
    }
}
