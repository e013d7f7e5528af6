/*
 * Serves several layouts with one class: each constructor fixes a variant and puts that layout's
 * views into the shared root, header, body and footer fields, and a() uses variant to pick which
 * field and cast form the root. The three static bind methods check their required children in
 * order through n6.x_2.z, pick a constructor, and throw a NullPointerException naming the first
 * child that came back null.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zallanex.jmb.R;
import com.otaliastudios.zoom.ZoomImageView;

import C1.a_2;

/** View binding for multiple layouts with a header, a body, and a footer
 *  view inside a configurable root view. */
public final class MultiLayoutBinding implements a_2 {

    /**
     * 0, 1 and 2 come from the typed constructors; bindRelativeLayout passes 3 and bindFrameLayout
     * passes 4 through the general constructor.
     */
    public final int variant;

    public final ViewGroup root;

    public final View header;

    public final View body;

    public final View footer;

    /**
     * General form used by bindRelativeLayout and bindFrameLayout; the caller chooses variant, and
     * a() sends any value above 3 to the FrameLayout cast.
     */
    public MultiLayoutBinding(ViewGroup root,
                              TextView header,
                              View body, View footer, int variant) {
        this.variant = variant;
        this.root = root;
        this.header = header;
        this.body = body;
        this.footer = footer;
    }

    public MultiLayoutBinding(ConstraintLayout root,
                              ImageButton header,
                              BottomNavigationView footer,
                              ImageButton body) {
        this.variant = 0;
        this.root = root;
        this.header = header;
        this.footer = footer;
        this.body = body;
    }

    /**
     * Variant 2 keeps the LinearLayout in header and the ConstraintLayout in root; a() returns
     * header for this variant.
     */
    public MultiLayoutBinding(LinearLayout header,
                              TextView body,
                              TextView footer,
                              ConstraintLayout root) {
        this.variant = 2;
        this.header = header;
        this.body = body;
        this.footer = footer;
        this.root = root;
    }

    public MultiLayoutBinding(ConstraintLayout root,
                              ImageView header,
                              ZoomImageView zoomImageView,
                              TextView body,
                              TextView footer) {
        this.variant = 1;
        this.root = root;
        this.header = header;
        this.body = body;
        this.footer = footer;
    }

    /**
     * Binds a LinearLayout-rooted layout as variant 2. The guideline is required but not kept;
     * textDetail becomes body, textTitle footer and viewDetail root, while the passed view becomes
     * header.
     */
    public static MultiLayoutBinding bindMultiLayout(View view) {
        int id;
        // Each failed check stores its id and breaks out of this labelled block, so control
        // reaches the throw below only when a view is absent.
        missingId:
        {
            Guideline guideline = (Guideline) n6.x_2.z(view, R.id.guideline);
            if (guideline == null) {
                id = R.id.guideline;
                break missingId;
            }

            TextView textView = (TextView) n6.x_2.z(view, R.id.textDetail);
            if (textView == null) {
                id = R.id.textDetail;
                break missingId;
            }

            TextView textView1 = (TextView) n6.x_2.z(view, R.id.textTitle);
            if (textView1 == null) {
                id = R.id.textTitle;
                break missingId;
            }

            ConstraintLayout constraintLayout =
                    (ConstraintLayout) n6.x_2.z(view, R.id.viewDetail);
            if (constraintLayout == null) {
                id = R.id.viewDetail;
                break missingId;
            }

            return new MultiLayoutBinding((LinearLayout) view, textView, textView1, constraintLayout);
        }

        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Binds a RelativeLayout holding header and image_MediaPanel_Image as variant 3;
     * MainScreenBinding.inflate calls this for its relativeLayout child.
     */
    public static MultiLayoutBinding bindRelativeLayout(View view) {
        TextView headerView = (TextView) n6.x_2.z(view, R.id.header);
        int id;

        if (headerView != null) {
            RelativeLayout root = (RelativeLayout) view;
            ImageView bodyView = (ImageView) n6.x_2.z(view, R.id.image_MediaPanel_Image);
            if (bodyView != null) {
                // The root is passed as both root and body, and the image is stored in footer.
                return new MultiLayoutBinding(root, headerView, root, bodyView, 3);
            } else {
                id = R.id.image_MediaPanel_Image;
            }
        } else {
            id = R.id.header;
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    /**
     * Binds a FrameLayout with a GoalPost title, overlay and heart, checked in that order, as
     * variant 4; rootView is cast only after the title is found.
     */
    public static MultiLayoutBinding bindFrameLayout(View rootView) {
        TextView header = (TextView) n6.x_2.z(rootView, R.id.textView_GoalPost_Title);
        int id;

        if (header != null) {
            FrameLayout root = (FrameLayout) rootView;
            View body = n6.x_2.z(rootView, R.id.view_GoalPost_Overlay);
            if (body != null) {
                View footer = n6.x_2.z(rootView, R.id.image_GoalPost_Heart);
                if (footer != null) {
                    return new MultiLayoutBinding(root, header, body, footer, 4);
                } else {
                    id = R.id.image_GoalPost_Heart;
                }
            } else {
                id = R.id.view_GoalPost_Overlay;
            }
        } else {
            id = R.id.textView_GoalPost_Title;
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    @Override
    public View a() {
        // Variant 2 returns header because that constructor stores its LinearLayout root there;
        // any other value above 3, including 4, casts root to FrameLayout.
        return switch (variant) {
            case 0 -> (ConstraintLayout) root;
            case 1 -> (ConstraintLayout) root;
            case 2 -> (LinearLayout) header;
            case 3 -> (RelativeLayout) root;
            default -> (FrameLayout) root;
        };
    }
}
