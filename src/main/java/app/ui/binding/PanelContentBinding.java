package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import C1.a_2;

/**
 * View binding for the game panel held nested in ScrollPanelBinding: an intro, the item list, the
 * cart, the drop area, the check and restart buttons and the result text.
 */
public final class PanelContentBinding implements a_2 {

    public final LinearLayout root;

    public final LinearTextBinding intro;

    public final View instructionsView;

    public final RecyclerView itemsList;

    public final TextView cartLabel;

    public final LinearLayout cartContainer;

    public final View dropArea;

    public final View checkButton;

    public final TextView resultText;

    public final View restartButton;

    public final View hint;

    public final View slotLeft;

    public final View slotRight;

    public final View emptyView;

    public PanelContentBinding(LinearLayout root,
                               LinearTextBinding intro,
                               View instructionsView,
                               RecyclerView itemsList,
                               TextView cartLabel,
                               LinearLayout cartContainer,
                               View dropArea,
                               View checkButton,
                               TextView resultText,
                               View restartButton,
                               View hint,
                               View slotLeft,
                               View slotRight,
                               View emptyView) {
        this.root = root;
        this.intro = intro;
        this.instructionsView = instructionsView;
        this.itemsList = itemsList;
        this.cartLabel = cartLabel;
        this.cartContainer = cartContainer;
        this.dropArea = dropArea;
        this.checkButton = checkButton;
        this.resultText = resultText;
        this.restartButton = restartButton;
        this.hint = hint;
        this.slotLeft = slotLeft;
        this.slotRight = slotRight;
        this.emptyView = emptyView;
    }

    @Override
    public View a() {
        return root;
    }
}
