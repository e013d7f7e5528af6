/*
 * Inflates the second onboarding layout and holds its views as typed fields. inflate looks up the
 * required children in a fixed order: toolbar, elevatorAndStairsOption, disabledOption,
 * confirmLayout, confirmButton. The first one that comes back null stops the chain, and its id
 * names the view in the thrown NullPointerException. The toolbar is wrapped through
 * BottomNavigationBinding.bind, which checks its header and body the same way.
 */
package com.zallanex.jmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zallanex.jmb.R;

/**
 * Onboarding part 2: toolbar, the two guidance options and the confirm layout with its button.
 */
public final class FragmentOnboardingTwoBinding implements C1.a_2 {
    public final LinearLayout root;
    public final BottomNavigationBinding toolbar;
    public final LinearLayout elevatorAndStairsOption;
    public final LinearLayout disabledOption;
    public final LinearLayout confirmLayout;
    public final ImageView confirmButton;

    public FragmentOnboardingTwoBinding(LinearLayout root, BottomNavigationBinding toolbar, LinearLayout elevatorAndStairsOption, LinearLayout disabledOption, LinearLayout confirmLayout, ImageView confirmButton) {
        this.root = root;
        this.toolbar = toolbar;
        this.elevatorAndStairsOption = elevatorAndStairsOption;
        this.disabledOption = disabledOption;
        this.confirmLayout = confirmLayout;
        this.confirmButton = confirmButton;
    }

    @Override
    public View a() {
        return root;
    }

    /**
     * The layout is always inflated unattached and added to parent only when attachToParent is
     * true, so parent may be null only when attachToParent is false.
     */
    public static FragmentOnboardingTwoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_onboarding_two, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // id is set before each lookup and is not reset after a miss. If disabledOption is absent,
        // id still holds R.id.disabledOption when the throw runs, and the message names that
        // resource.
        int id;
        // Every failed lookup breaks out of this labeled block to the single throw below, so the
        // message is built in only one place.
        missingId:
        {
            id = R.id.toolbar;
            View toolbarView = n6.x_2.z(view, id);
            if (toolbarView == null) {
                break missingId;
            }
            id = R.id.elevatorAndStairsOption;
            View elevatorAndStairsOptionView = n6.x_2.z(view, id);
            if (elevatorAndStairsOptionView == null) {
                break missingId;
            }
            id = R.id.disabledOption;
            View disabledOptionView = n6.x_2.z(view, id);
            if (disabledOptionView == null) {
                break missingId;
            }
            id = R.id.confirmLayout;
            View confirmLayoutView = n6.x_2.z(view, id);
            if (confirmLayoutView == null) {
                break missingId;
            }
            id = R.id.confirmButton;
            View confirmButtonView = n6.x_2.z(view, id);
            if (confirmButtonView == null) {
                break missingId;
            }
            // Throws ClassCastException if the inflated root is not a LinearLayout.
            return new FragmentOnboardingTwoBinding((LinearLayout) view,
                    BottomNavigationBinding.bind(toolbarView),
                    (LinearLayout) elevatorAndStairsOptionView,
                    (LinearLayout) disabledOptionView,
                    (LinearLayout) confirmLayoutView,
                    (ImageView) confirmButtonView);
        }
        // This line is reached only through a break, because a successful pass returns from inside
        // the block.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
