package com.zallanex.jmb.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Mode choice: the two buttons (tours, free map) in a FrameLayout root. ModeBindingInflater
 * builds it.
 */
public final class FragmentModeBinding implements C1.a_2 {
    public final FrameLayout root;
    public final LinearLayout buttonBackground;
    public final LinearLayout buttonContainer;

    public FragmentModeBinding(FrameLayout root, LinearLayout buttonBackground, LinearLayout buttonContainer) {
        this.root = root;
        this.buttonBackground = buttonBackground;
        this.buttonContainer = buttonContainer;
    }

    @Override
    public View a() {
        return root;
    }
}
