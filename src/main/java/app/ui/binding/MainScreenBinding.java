/*
 * Binds the main activity layout: inflate creates the view tree, requires each named child in a
 * fixed order, and builds the binding once all are present. Children are checked one by one
 * through n6.x_2.z; the first null result stops the chain and its id goes into a
 * NullPointerException message. The relativeLayout child is handed to
 * MultiLayoutBinding.bindRelativeLayout, which checks its own children and may throw first. The
 * finished binding only exposes the fields; a() returns the FrameLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zallanex.jmb.R;
import com.zallanex.jmb.accessibility.views.ScaleableTextView;

import C1.a_2;

public final class MainScreenBinding implements a_2 {
    /**
     * The inflated activity_main root, cast to FrameLayout only after every child check has
     * passed.
     */
    public final FrameLayout rootView;

    /**
     * Required logo image, the first child checked by inflate.
     */
    public final ImageView gnuLogoImage;

    public final ScaleableTextView descriptionTextView;

    public final ScaleableTextView secondTextView;

    public final LinearLayout buttonLayout;

    public final TextView textView;

    /**
     * Nested binding produced by bindRelativeLayout, so its variant is 3 and its root is a
     * RelativeLayout.
     */
    public final MultiLayoutBinding relativeLayout;

    /**
     * Looked up by a numeric literal rather than an R.id field, like every field after
     * relativeLayout.
     */
    public final FrameLayout frameLayout;

    public final ScrollView scrollView;

    public final TextView headerText;

    public final ImageView headerImage;

    public final TabLayout tabLayout;

    public final TextView labelText;

    public final ImageView firstIcon;

    public final ImageView secondIcon;

    public final ViewPager2 viewPager;

    /**
     * Stores the found views as given; inflate is the path that rejects a null for any of them.
     */
    public MainScreenBinding(FrameLayout rootView,
                             ImageView gnuLogoImage,
                             ScaleableTextView descriptionTextView,
                             ScaleableTextView secondTextView,
                             LinearLayout buttonLayout,
                             TextView textView,
                             MultiLayoutBinding relativeLayout,
                             FrameLayout frameLayout,
                             ScrollView scrollView,
                             TextView headerText,
                             ImageView headerImage,
                             TabLayout tabLayout,
                             TextView labelText,
                             ImageView firstIcon,
                             ImageView secondIcon,
                             ViewPager2 viewPager) {
        this.rootView = rootView;
        this.gnuLogoImage = gnuLogoImage;
        this.descriptionTextView = descriptionTextView;
        this.secondTextView = secondTextView;
        this.buttonLayout = buttonLayout;
        this.textView = textView;
        this.relativeLayout = relativeLayout;
        this.frameLayout = frameLayout;
        this.scrollView = scrollView;
        this.headerText = headerText;
        this.headerImage = headerImage;
        this.tabLayout = tabLayout;
        this.labelText = labelText;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.viewPager = viewPager;
    }

    /**
     * A true attachToParent needs a non-null parent, since parent.addView is called on it
     * directly.
     */
    public static MainScreenBinding inflate(LayoutInflater inflater,
                                            ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets a non-null parent supply layout parameters
        // without adding the view; attaching is then done by hand below.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Holds the id of the first child found absent; each else branch of the chain sets it and
        // falls through to the single throw at the end.
        int id;

        // Order matters: gnu_logo_image is checked first, so when several children are absent only
        // the first in this chain is named. For example, if both description_text_view and the
        // ViewPager2 are absent, the message names description_text_view.
        ImageView gnuLogoImage = (ImageView) n6.x_2.z(root, R.id.gnu_logo_image);
        if (gnuLogoImage != null) {
            ScaleableTextView descriptionTextView = (ScaleableTextView) n6.x_2.z(root, R.id.description_text_view);
            if (descriptionTextView != null) {
                ScaleableTextView secondTextView = (ScaleableTextView) n6.x_2.z(root, R.id.second_text_view);
                if (secondTextView != null) {
                    LinearLayout buttonLayout = (LinearLayout) n6.x_2.z(root, R.id.button_layout);
                    if (buttonLayout != null) {
                        TextView textView = (TextView) n6.x_2.z(root, R.id.layoutTitle);
                        if (textView != null) {
                            // The RelativeLayout with id layout must exist, but it is only checked
                            // here and is not stored in the binding.
                            RelativeLayout layout = (RelativeLayout) n6.x_2.z(root, R.id.layout);
                            if (layout != null) {
                                View relativeLayout = n6.x_2.z(root, R.id.relativeLayout);
                                if (relativeLayout != null) {
                                    // bindRelativeLayout requires header and
                                    // image_MediaPanel_Image inside this view and throws its own
                                    // NullPointerException when either is absent, ahead of the
                                    // later checks here.
                                    MultiLayoutBinding bindingRelativeLayout = MultiLayoutBinding.bindRelativeLayout(relativeLayout);
                                    // From here on each numeric literal is both the lookup
                                    // argument and the value stored in id on failure, so a changed
                                    // literal must be changed in both places.
                                    FrameLayout frameLayout = (FrameLayout) n6.x_2.z(root, 2131362714);
                                    if (frameLayout != null) {
                                        ScrollView scrollView = (ScrollView) n6.x_2.z(root, 2131362750);
                                        if (scrollView != null) {
                                            TextView headerText = (TextView) n6.x_2.z(root, 2131362780);
                                            if (headerText != null) {
                                                ImageView headerImage = (ImageView) n6.x_2.z(root, 2131362783);
                                                if (headerImage != null) {
                                                    TabLayout tabLayout = (TabLayout) n6.x_2.z(root, 2131362784);
                                                    if (tabLayout != null) {
                                                        TextView labelText = (TextView) n6.x_2.z(root, 2131362785);
                                                        if (labelText != null) {
                                                            ImageView firstIcon = (ImageView) n6.x_2.z(root, 2131362915);
                                                            if (firstIcon != null) {
                                                                ImageView secondIcon = (ImageView) n6.x_2.z(root, 2131362947);
                                                                if (secondIcon != null) {
                                                                    ViewPager2 viewPager = (ViewPager2) n6.x_2.z(root, 2131362959);
                                                                    if (viewPager != null) {
                                                                        // Reached only when all sixteen lookups returned
                                                                        // non-null; the cast to FrameLayout throws
                                                                        // ClassCastException if the layout root is another
                                                                        // type.
                                                                        return new MainScreenBinding((FrameLayout) root, gnuLogoImage, descriptionTextView, secondTextView, buttonLayout, textView, bindingRelativeLayout, frameLayout, scrollView, headerText, headerImage, tabLayout, labelText, firstIcon, secondIcon, viewPager);
                                                                    } else {
                                                                        id = 2131362959;
                                                                    }
                                                                } else {
                                                                    id = 2131362947;
                                                                }
                                                            } else {
                                                                id = 2131362915;
                                                            }
                                                        } else {
                                                            id = 2131362785;
                                                        }
                                                    } else {
                                                        id = 2131362784;
                                                    }
                                                } else {
                                                    id = 2131362783;
                                                }
                                            } else {
                                                id = 2131362780;
                                            }
                                        } else {
                                            id = 2131362750;
                                        }
                                    } else {
                                        id = 2131362714;
                                    }
                                } else {
                                    id = R.id.relativeLayout;
                                }
                            } else {
                                id = R.id.layout;
                            }
                        } else {
                            id = R.id.layoutTitle;
                        }
                    } else {
                        id = R.id.button_layout;
                    }
                } else {
                    id = R.id.second_text_view;
                }
            } else {
                id = R.id.description_text_view;
            }
        } else {
            id = R.id.gnu_logo_image;
        }
        // getResourceName turns the recorded id into its resource name for the message; if
        // attachToParent was true the view was already added to parent and stays there after this
        // throw.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Returns the FrameLayout root stored by the constructor.
     */
    @Override
    public View a() {
        return rootView;
    }
}
