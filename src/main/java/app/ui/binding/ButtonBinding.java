/*
 * Holds the views of a layout whose root is a ConstraintLayout, with a LinearLayout and a Button
 * inside it; the constructor only stores them, and a() returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ButtonBinding implements C1.a_2 {
    public final LinearLayout container;
    public final Button button;
    public final ConstraintLayout root;

    public ButtonBinding(ConstraintLayout constraintLayout, LinearLayout linearLayout, Button button) {
        this.root = constraintLayout;
        this.container = linearLayout;
        this.button = button;
    }

    @Override
    public View a() {
        return root;
    }
}
