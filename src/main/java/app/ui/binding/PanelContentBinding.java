/*
 * Binds an included panel_content layout: fourteen child ids are looked up through
 * MessiasGameBinding.findAll and mapped onto thirteen child fields, because the first two ids
 * together form a nested LinearTextBinding. The constructor only stores what bind passes, and a()
 * returns the root LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallanex.jmb.R;

import androidx.recyclerview.widget.RecyclerView;

import C1.a_2;

/**
 * View binding for the game panel held nested in ScrollPanelBinding: an intro, the item list, the
 * cart, the drop area, the check and restart buttons and the result text.
 */
public final class PanelContentBinding implements a_2 {

    public final LinearLayout root;

    /**
     * Built in bind from the intro and intro_label views, not inflated separately.
     */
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

    /** Binds an included panel_content; throws NullPointerException naming the first view it lacks. */
    public static PanelContentBinding bind(View view) {
        // Fourteen ids for thirteen child fields: v[0] and v[1] feed the intro binding, and v[2]
        // to v[13] fill instructionsView through emptyView in the constructor's order. Keep this
        // list and those indices aligned when adding an id.
        int[] ids = {R.id.intro, R.id.intro_label, R.id.instructions_view, R.id.items_list, R.id.cart_label,
                R.id.cart_container, R.id.drop_area, R.id.check_button, R.id.result_text, R.id.restart_button,
                R.id.hint, R.id.slot_left, R.id.slot_right, R.id.empty_view};
        View[] v = MessiasGameBinding.findAll(view, ids);
        // view itself becomes root and must be a LinearLayout. After the intro pair, only
        // itemsList, cartLabel, cartContainer and resultText are cast; the rest are stored as
        // plain View.
        return new PanelContentBinding((LinearLayout) view, new LinearTextBinding((LinearLayout) v[0], (TextView) v[1], 0),
                v[2], (RecyclerView) v[3], (TextView) v[4], (LinearLayout) v[5], v[6], v[7], (TextView) v[8], v[9],
                v[10], v[11], v[12], v[13]);
    }
}
