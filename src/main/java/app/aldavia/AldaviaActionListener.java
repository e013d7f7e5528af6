/*
 * Handles clicks on the Aldavia game screen, with one listener per button and its role fixed by
 * the action code given at construction. Each click reads the fragment's shared pendingItems list
 * and binding and switches panel views on or off. Code 0 checks the cart, 1 hides the
 * instructions, 2 restarts the round, 3 leaves the intro, and any other code fades the right
 * scroll panel out and the left one in. The fade-out passes a FragmentAnimationListener with code
 * 0, so the right panel is set to GONE only after the animation ends. Every branch expects the
 * fragment's binding to be non-null and throws otherwise.
 */
package app.aldavia;

import app.ui.binding.ScrollPanelBinding;

import C1.a_2;

import app.audio.format.AnimationUtils2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.zallanex.jmb.poi.layers.aldavia.AldaviaGameFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Holds the fragment for the listener's whole lifetime, so a listener that fires after the
 * fragment's binding is cleared fails at the first binding check.
 */
public final class AldaviaActionListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 checks the cart, 1 shows the play controls, 2 restarts, 3
     * starts, and every other value runs the panel fade.
     */
    public final int action;
    public final AldaviaGameFragment fragment;

    public AldaviaActionListener(AldaviaGameFragment aldaviaGameFragment, int action) {
        this.action = action;
        this.fragment = aldaviaGameFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Passed to FragmentAnimationListener, where 0 selects the Aldavia branch that hides the
        // right scroll view once it has faded.
        int aldaviaAction = 0;
        AldaviaGameFragment aldaviaGameFragment = this.fragment;
        switch (this.action) {
            case 0:
                // The list is read at click time, so the result reflects whatever the fragment
                // holds in pendingItems at that moment.
                ArrayList arrayList = aldaviaGameFragment.pendingItems;
                // Any non-kosher item in the cart fails the check
                if (arrayList == null || !arrayList.isEmpty()) {
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        if (!((AldaviaItem) it.next()).isKosher) {
                            String kosherError = aldaviaGameFragment.requireContext().getString(2132017339);
                            Intrinsics.checkNotNullExpressionValue(kosherError, "getString(...)");
                            aldaviaGameFragment.showMessage(kosherError);
                            return;
                        }
                    }
                }
                // The count check runs only after every item passes the kosher scan. A cart of 4
                // with one non-kosher item shows the kosher message, and 3 kosher items show the
                // count message. The size must be exactly 4, so 5 items also fail.
                if (aldaviaGameFragment.pendingItems.size() != 4) {
                    String countError = aldaviaGameFragment.requireContext().getString(2132017343);
                    Intrinsics.checkNotNullExpressionValue(countError, "getString(...)");
                    aldaviaGameFragment.showMessage(countError);
                    return;
                }
                // On success the panel moves to its end state: the result text is shown with this
                // string, the check button, item list and drop area are hidden, and the restart
                // button is shown. Case 2 reverses these changes.
                String successText = aldaviaGameFragment.requireContext().getString(2132017356);
                Intrinsics.checkNotNullExpressionValue(successText, "getString(...)");
                a_2 successResultBinding = aldaviaGameFragment.binding;
                // Each step reads fragment.binding again and asserts it. Intrinsics.checkNotNull
                // throws a NullPointerException when the binding is null, so clicks must arrive
                // while the fragment's views exist.
                Intrinsics.checkNotNull(successResultBinding);
                ((ScrollPanelBinding) successResultBinding).panel.resultText.setVisibility(View.VISIBLE);
                a_2 successTextBinding = aldaviaGameFragment.binding;
                Intrinsics.checkNotNull(successTextBinding);
                ((ScrollPanelBinding) successTextBinding).panel.resultText.setText(successText);
                a_2 successCheckBinding = aldaviaGameFragment.binding;
                Intrinsics.checkNotNull(successCheckBinding);
                ((ScrollPanelBinding) successCheckBinding).panel.checkButton.setVisibility(View.GONE);
                a_2 successItemsBinding = aldaviaGameFragment.binding;
                Intrinsics.checkNotNull(successItemsBinding);
                ((ScrollPanelBinding) successItemsBinding).panel.itemsList.setVisibility(View.GONE);
                a_2 successRestartBinding = aldaviaGameFragment.binding;
                Intrinsics.checkNotNull(successRestartBinding);
                ((ScrollPanelBinding) successRestartBinding).panel.restartButton.setVisibility(View.VISIBLE);
                a_2 successDropBinding = aldaviaGameFragment.binding;
                Intrinsics.checkNotNull(successDropBinding);
                ((ScrollPanelBinding) successDropBinding).panel.dropArea.setVisibility(View.GONE);
                return;
            case 1:
                // Hides the instructions and brings back the play controls. The drop area, check
                // button and item list become visible, and any result text left from an earlier
                // check is hidden.
                int infoIndex = AldaviaGameFragment.DEFAULT_INDEX;
                a_2 infoHideBinding = aldaviaGameFragment.binding;
                Intrinsics.checkNotNull(infoHideBinding);
                ((ScrollPanelBinding) infoHideBinding).panel.instructionsView.setVisibility(View.GONE);
                a_2 infoDropBinding = aldaviaGameFragment.binding;
                Intrinsics.checkNotNull(infoDropBinding);
                ((ScrollPanelBinding) infoDropBinding).panel.dropArea.setVisibility(View.VISIBLE);
                a_2 infoResultBinding = aldaviaGameFragment.binding;
                Intrinsics.checkNotNull(infoResultBinding);
                ((ScrollPanelBinding) infoResultBinding).panel.resultText.setVisibility(View.GONE);
                a_2 infoCheckBinding = aldaviaGameFragment.binding;
                Intrinsics.checkNotNull(infoCheckBinding);
                ((ScrollPanelBinding) infoCheckBinding).panel.checkButton.setVisibility(View.VISIBLE);
                a_2 infoItemsBinding = aldaviaGameFragment.binding;
                Intrinsics.checkNotNull(infoItemsBinding);
                ((ScrollPanelBinding) infoItemsBinding).panel.itemsList.setVisibility(View.VISIBLE);
                return;
            case 2:
                int resetIndex = AldaviaGameFragment.DEFAULT_INDEX;
                // Items are repopulated first. The cart container's child views and pendingItems
                // are then emptied together, so the visible cart and the list that case 0 checks
                // stay in step.
                aldaviaGameFragment.populateItems();
                a_2 resetCartBinding = aldaviaGameFragment.binding;
                Intrinsics.checkNotNull(resetCartBinding);
                ((ScrollPanelBinding) resetCartBinding).panel.cartContainer.removeAllViews();
                aldaviaGameFragment.pendingItems.clear();
                a_2 resetDropBinding = aldaviaGameFragment.binding;
                Intrinsics.checkNotNull(resetDropBinding);
                ((ScrollPanelBinding) resetDropBinding).panel.dropArea.setVisibility(View.GONE);
                a_2 resetRestartBinding = aldaviaGameFragment.binding;
                Intrinsics.checkNotNull(resetRestartBinding);
                ((ScrollPanelBinding) resetRestartBinding).panel.restartButton.setVisibility(View.GONE);
                a_2 resetDropAgainBinding = aldaviaGameFragment.binding;
                Intrinsics.checkNotNull(resetDropAgainBinding);
                ((ScrollPanelBinding) resetDropAgainBinding).panel.dropArea.setVisibility(View.VISIBLE);
                // Returns the panel to its state before the check: result text hidden, check
                // button and item list shown, and the restart button hidden just above.
                a_2 resetResultBinding = aldaviaGameFragment.binding;
                Intrinsics.checkNotNull(resetResultBinding);
                ((ScrollPanelBinding) resetResultBinding).panel.resultText.setVisibility(View.GONE);
                a_2 resetCheckBinding = aldaviaGameFragment.binding;
                Intrinsics.checkNotNull(resetCheckBinding);
                ((ScrollPanelBinding) resetCheckBinding).panel.checkButton.setVisibility(View.VISIBLE);
                a_2 resetItemsBinding = aldaviaGameFragment.binding;
                Intrinsics.checkNotNull(resetItemsBinding);
                ((ScrollPanelBinding) resetItemsBinding).panel.itemsList.setVisibility(View.VISIBLE);
                return;
            case 3:
                // Leaves the intro by hiding its container and showing the item list, the cart
                // label, the cart container and the drop area.
                int startIndex = AldaviaGameFragment.DEFAULT_INDEX;
                a_2 startIntroBinding = aldaviaGameFragment.binding;
                Intrinsics.checkNotNull(startIntroBinding);
                ((LinearLayout) ((ScrollPanelBinding) startIntroBinding).panel.intro.container).setVisibility(View.GONE);
                a_2 startItemsBinding = aldaviaGameFragment.binding;
                Intrinsics.checkNotNull(startItemsBinding);
                ((ScrollPanelBinding) startItemsBinding).panel.itemsList.setVisibility(View.VISIBLE);
                // Clears the fragment's lock flag when play starts; no branch of this listener
                // sets it back to true.
                aldaviaGameFragment.isLocked = false;
                a_2 startLabelBinding = aldaviaGameFragment.binding;
                Intrinsics.checkNotNull(startLabelBinding);
                ((ScrollPanelBinding) startLabelBinding).panel.cartLabel.setVisibility(View.VISIBLE);
                a_2 startCartBinding = aldaviaGameFragment.binding;
                Intrinsics.checkNotNull(startCartBinding);
                ((ScrollPanelBinding) startCartBinding).panel.cartContainer.setVisibility(View.VISIBLE);
                a_2 startDropBinding = aldaviaGameFragment.binding;
                Intrinsics.checkNotNull(startDropBinding);
                ((ScrollPanelBinding) startDropBinding).panel.dropArea.setVisibility(View.VISIBLE);
                return;
            default:
                // Every action outside 0 to 3 lands here. Both fades use a duration of 1000 and
                // start one after the other in the same click, so the two panels cross over.
                int fadeIndex = AldaviaGameFragment.DEFAULT_INDEX;
                AnimationUtils2.Companion companion = AnimationUtils2.COMPANION;
                a_2 fadeOutBinding = aldaviaGameFragment.binding;
                Intrinsics.checkNotNull(fadeOutBinding);
                ScrollView scrollView = ((ScrollPanelBinding) fadeOutBinding).rightScroll;
                // With code 0, FragmentAnimationListener sets rightScroll to GONE when the
                // fade-out ends, and only if the fragment is still added.
                FragmentAnimationListener fragmentAnimationListener = new FragmentAnimationListener(aldaviaGameFragment, aldaviaAction);
                companion.getClass();
                AnimationUtils2.Companion.fadeOut(scrollView, 1000, fragmentAnimationListener);
                a_2 fadeInBinding = aldaviaGameFragment.binding;
                Intrinsics.checkNotNull(fadeInBinding);
                // leftScroll gets no end listener, so nothing runs after it fades in.
                AnimationUtils2.Companion.fadeIn(((ScrollPanelBinding) fadeInBinding).leftScroll, 1000, null);
                return;
        }
    }
}
