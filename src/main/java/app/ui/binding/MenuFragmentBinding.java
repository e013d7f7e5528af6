/*
 * Inflates the fragment_menu layout, finds thirty required child views under it and holds them as
 * typed final fields beside the root. The static inflate method does all the work. It inflates
 * without attaching, adds the result to parent only when asked, then passes each id in a fixed
 * order to n6.x_2.z inside one labeled block. The first null result breaks out to a
 * NullPointerException naming that id. Otherwise the views are cast and handed to the constructor,
 * which only stores them; multiLayout alone becomes a nested binding, and a() returns the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.zallanex.jmb.R;

/**
 * Options menu: five expandable sections (header, indicator, content with its list), the
 * first-run hints and animations, and the toolbar shown when the menu is a bottom tab.
 */
public final class MenuFragmentBinding implements C1.a_2 {
    /**
     * The inflated layout itself, the same object inflate received from the inflater; a() returns
     * it.
     */
    public final FrameLayout root;
    /**
     * The five option layouts are looked up first, option1 to option5 in that order, so a layout
     * lacking several views reports the lowest-numbered missing option.
     */
    public final ConstraintLayout option1;
    public final ConstraintLayout option2;
    public final ConstraintLayout option3;
    public final ConstraintLayout option4;
    public final ConstraintLayout option5;
    /**
     * Five lists kept as RecyclerView; inflate casts each, so an id bound to another view class
     * throws ClassCastException instead of the missing-view exception.
     */
    public final RecyclerView recyclerFirst;
    public final RecyclerView recyclerSecond;
    public final RecyclerView recyclerThird;
    public final RecyclerView recyclerGuidance;
    public final RecyclerView recyclerDownload;
    public final ImageView touchHint;
    public final ImageView bottomHint;
    /**
     * Not a raw view: inflate builds this nested binding from the multiLayout view through
     * MultiLayoutBinding.bindFrameLayout.
     */
    public final MultiLayoutBinding multiLayout;
    public final LinearLayout defaultPanel;
    public final LinearLayout bottomPanel;
    public final TextView labelFirst;
    public final TextView labelSecond;
    public final TextView labelThird;
    public final LottieAnimationView animFirst;
    public final LottieAnimationView animSecond;
    public final LinearLayout firstOptionContent;
    /**
     * The five indicator fields are typed View and inflate passes them without a cast, so any view
     * class under these ids is accepted, while each matching content field must be a LinearLayout.
     */
    public final View firstOptionIndicator;
    public final LinearLayout secondOptionContent;
    public final View secondOptionIndicator;
    public final LinearLayout thirdOptionContent;
    public final View thirdOptionIndicator;
    public final LinearLayout fourthOptionContent;
    public final View fourthOptionIndicator;
    public final LinearLayout fifthOptionContent;
    public final View fifthOptionIndicator;

    /**
     * Stores the references with no lookup, null check or cast; inflate is the path that checks
     * them. Arguments are positional and several neighbours share a type, such as the five
     * ConstraintLayouts and the five RecyclerViews, so swapping two of them still compiles and
     * binds the wrong views.
     */
    public MenuFragmentBinding(FrameLayout root, ConstraintLayout option1, ConstraintLayout option2, ConstraintLayout option3, ConstraintLayout option4, ConstraintLayout option5, RecyclerView recyclerFirst, RecyclerView recyclerSecond, RecyclerView recyclerThird, RecyclerView recyclerGuidance, RecyclerView recyclerDownload, ImageView touchHint, ImageView bottomHint, MultiLayoutBinding multiLayout, LinearLayout defaultPanel, LinearLayout bottomPanel, TextView labelFirst, TextView labelSecond, TextView labelThird, LottieAnimationView animFirst, LottieAnimationView animSecond, LinearLayout firstOptionContent, View firstOptionIndicator, LinearLayout secondOptionContent, View secondOptionIndicator, LinearLayout thirdOptionContent, View thirdOptionIndicator, LinearLayout fourthOptionContent, View fourthOptionIndicator, LinearLayout fifthOptionContent, View fifthOptionIndicator) {
        this.root = root;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
        this.option5 = option5;
        this.recyclerFirst = recyclerFirst;
        this.recyclerSecond = recyclerSecond;
        this.recyclerThird = recyclerThird;
        this.recyclerGuidance = recyclerGuidance;
        this.recyclerDownload = recyclerDownload;
        this.touchHint = touchHint;
        this.bottomHint = bottomHint;
        this.multiLayout = multiLayout;
        this.defaultPanel = defaultPanel;
        this.bottomPanel = bottomPanel;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
        this.animFirst = animFirst;
        this.animSecond = animSecond;
        this.firstOptionContent = firstOptionContent;
        this.firstOptionIndicator = firstOptionIndicator;
        this.secondOptionContent = secondOptionContent;
        this.secondOptionIndicator = secondOptionIndicator;
        this.thirdOptionContent = thirdOptionContent;
        this.thirdOptionIndicator = thirdOptionIndicator;
        this.fourthOptionContent = fourthOptionContent;
        this.fourthOptionIndicator = fourthOptionIndicator;
        this.fifthOptionContent = fifthOptionContent;
        this.fifthOptionIndicator = fifthOptionIndicator;
    }

    /**
     * Returns root, the same view inflate obtained and possibly added to parent.
     */
    @Override
    public View a() {
        return root;
    }

    /**
     * Throws NullPointerException naming the first required view the layout lacks.
     */
    public static MenuFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and then added by hand, so parent must be non-null when
        // attachToParent is true.
        View view = inflater.inflate(R.layout.fragment_menu, parent, false);
        // addView runs before any lookup, so the new view stays in parent even when a later lookup
        // fails and the method throws. Passing parent to inflate above, though unattached, lets
        // the inflater build layout params from parent when it is non-null.
        if (attachToParent) {
            parent.addView(view);
        }
        // id tracks the view being looked up, so the exception names the first missing one.
        int id;
        // Leaving this block through break skips the return and lands on the throw below, and the
        // block cannot end normally because it ends in a return. Example: if option1 and option2
        // are found but the option3 lookup yields null, id still holds R.id.option3, the other
        // twenty-seven lookups never run, and the exception names option3.
        missingId:
        {
            id = R.id.option1;
            View option1View = n6.x_2.z(view, id);
            if (option1View == null) {
                break missingId;
            }
            id = R.id.option2;
            View option2View = n6.x_2.z(view, id);
            if (option2View == null) {
                break missingId;
            }
            id = R.id.option3;
            View option3View = n6.x_2.z(view, id);
            if (option3View == null) {
                break missingId;
            }
            id = R.id.option4;
            View option4View = n6.x_2.z(view, id);
            if (option4View == null) {
                break missingId;
            }
            id = R.id.option5;
            View option5View = n6.x_2.z(view, id);
            if (option5View == null) {
                break missingId;
            }
            id = R.id.recyclerFirst;
            View recyclerFirstView = n6.x_2.z(view, id);
            if (recyclerFirstView == null) {
                break missingId;
            }
            id = R.id.recyclerSecond;
            View recyclerSecondView = n6.x_2.z(view, id);
            if (recyclerSecondView == null) {
                break missingId;
            }
            id = R.id.recyclerThird;
            View recyclerThirdView = n6.x_2.z(view, id);
            if (recyclerThirdView == null) {
                break missingId;
            }
            id = R.id.recyclerGuidance;
            View recyclerGuidanceView = n6.x_2.z(view, id);
            if (recyclerGuidanceView == null) {
                break missingId;
            }
            id = R.id.recyclerDownload;
            View recyclerDownloadView = n6.x_2.z(view, id);
            if (recyclerDownloadView == null) {
                break missingId;
            }
            id = R.id.touchHint;
            View touchHintView = n6.x_2.z(view, id);
            if (touchHintView == null) {
                break missingId;
            }
            id = R.id.bottomHint;
            View bottomHintView = n6.x_2.z(view, id);
            if (bottomHintView == null) {
                break missingId;
            }
            // The multiLayout view is only null-checked here; it is turned into a
            // MultiLayoutBinding when the binding is built, so bindFrameLayout is called only
            // after all thirty lookups have passed.
            id = R.id.multiLayout;
            View multiLayoutView = n6.x_2.z(view, id);
            if (multiLayoutView == null) {
                break missingId;
            }
            id = R.id.defaultPanel;
            View defaultPanelView = n6.x_2.z(view, id);
            if (defaultPanelView == null) {
                break missingId;
            }
            id = R.id.bottomPanel;
            View bottomPanelView = n6.x_2.z(view, id);
            if (bottomPanelView == null) {
                break missingId;
            }
            id = R.id.labelFirst;
            View labelFirstView = n6.x_2.z(view, id);
            if (labelFirstView == null) {
                break missingId;
            }
            id = R.id.labelSecond;
            View labelSecondView = n6.x_2.z(view, id);
            if (labelSecondView == null) {
                break missingId;
            }
            id = R.id.labelThird;
            View labelThirdView = n6.x_2.z(view, id);
            if (labelThirdView == null) {
                break missingId;
            }
            id = R.id.animFirst;
            View animFirstView = n6.x_2.z(view, id);
            if (animFirstView == null) {
                break missingId;
            }
            id = R.id.animSecond;
            View animSecondView = n6.x_2.z(view, id);
            if (animSecondView == null) {
                break missingId;
            }
            // From here the ids alternate content then indicator for each of the five options,
            // matching the constructor's parameter order.
            id = R.id.firstOptionContent;
            View firstOptionContentView = n6.x_2.z(view, id);
            if (firstOptionContentView == null) {
                break missingId;
            }
            id = R.id.firstOptionIndicator;
            View firstOptionIndicatorView = n6.x_2.z(view, id);
            if (firstOptionIndicatorView == null) {
                break missingId;
            }
            id = R.id.secondOptionContent;
            View secondOptionContentView = n6.x_2.z(view, id);
            if (secondOptionContentView == null) {
                break missingId;
            }
            id = R.id.secondOptionIndicator;
            View secondOptionIndicatorView = n6.x_2.z(view, id);
            if (secondOptionIndicatorView == null) {
                break missingId;
            }
            id = R.id.thirdOptionContent;
            View thirdOptionContentView = n6.x_2.z(view, id);
            if (thirdOptionContentView == null) {
                break missingId;
            }
            id = R.id.thirdOptionIndicator;
            View thirdOptionIndicatorView = n6.x_2.z(view, id);
            if (thirdOptionIndicatorView == null) {
                break missingId;
            }
            id = R.id.fourthOptionContent;
            View fourthOptionContentView = n6.x_2.z(view, id);
            if (fourthOptionContentView == null) {
                break missingId;
            }
            id = R.id.fourthOptionIndicator;
            View fourthOptionIndicatorView = n6.x_2.z(view, id);
            if (fourthOptionIndicatorView == null) {
                break missingId;
            }
            id = R.id.fifthOptionContent;
            View fifthOptionContentView = n6.x_2.z(view, id);
            if (fifthOptionContentView == null) {
                break missingId;
            }
            // Last lookup; reaching the return below means every one of the thirty views was
            // non-null.
            id = R.id.fifthOptionIndicator;
            View fifthOptionIndicatorView = n6.x_2.z(view, id);
            if (fifthOptionIndicatorView == null) {
                break missingId;
            }
            // Throws ClassCastException if the inflated root is not a FrameLayout.
            return new MenuFragmentBinding((FrameLayout) view,
                    (ConstraintLayout) option1View,
                    (ConstraintLayout) option2View,
                    (ConstraintLayout) option3View,
                    (ConstraintLayout) option4View,
                    (ConstraintLayout) option5View,
                    (RecyclerView) recyclerFirstView,
                    (RecyclerView) recyclerSecondView,
                    (RecyclerView) recyclerThirdView,
                    (RecyclerView) recyclerGuidanceView,
                    (RecyclerView) recyclerDownloadView,
                    (ImageView) touchHintView,
                    (ImageView) bottomHintView,
                    MultiLayoutBinding.bindFrameLayout(multiLayoutView),
                    (LinearLayout) defaultPanelView,
                    (LinearLayout) bottomPanelView,
                    (TextView) labelFirstView,
                    (TextView) labelSecondView,
                    (TextView) labelThirdView,
                    (LottieAnimationView) animFirstView,
                    (LottieAnimationView) animSecondView,
                    (LinearLayout) firstOptionContentView,
                    firstOptionIndicatorView,
                    (LinearLayout) secondOptionContentView,
                    secondOptionIndicatorView,
                    (LinearLayout) thirdOptionContentView,
                    thirdOptionIndicatorView,
                    (LinearLayout) fourthOptionContentView,
                    fourthOptionIndicatorView,
                    (LinearLayout) fifthOptionContentView,
                    fifthOptionIndicatorView);
        }
        // Reached only through a break, so id holds the id whose lookup gave null; getResourceName
        // turns it into the full resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
