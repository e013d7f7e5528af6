/*
 * Tints an image by view state. When built with attributes, it reads a ColorStateList at index 1
 * of ThemeAttributes.layoutAttrIds. Each time the drawable state changes, it sets the color that
 * list gives for the current state as a color filter.
 */
package com.zallanex.jmb.customviews;

import app.di2.ThemeAttributes;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import l.v_2;

public final class TintableImageView extends v_2 {
    /**
     * Null when the one-argument constructor is used or the attribute is absent; in that case no
     * filter is ever set.
     */
    public ColorStateList tintList;

    public TintableImageView(Context context) {
        super(context);
    }

    public TintableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, ThemeAttributes.layoutAttrIds, 0, 0);
        tintList = a.getColorStateList(1);
        // The TypedArray is recycled right after the read and must not be used afterwards.
        a.recycle();
    }

    public TintableImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray a = context.obtainStyledAttributes(attrs, ThemeAttributes.layoutAttrIds, defStyle, 0);
        tintList = a.getColorStateList(1);
        a.recycle();
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();

        if(tintList != null) {
            // Non-stateful lists are skipped, and a state with no matching entry gets color 0.
            if (tintList.isStateful()) {
                this.setColorFilter(tintList.getColorForState(this.getDrawableState(), 0));
            }
        }
    }
}
