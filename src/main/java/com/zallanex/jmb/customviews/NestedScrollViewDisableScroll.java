/*
 * A NestedScrollView whose touch scrolling can be switched off through scrollDisabled. While the
 * flag is true, both touch callbacks return false, so the view neither intercepts nor consumes
 * touches; otherwise NestedScrollView handles them.
 */
package com.zallanex.jmb.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

public final class NestedScrollViewDisableScroll extends NestedScrollView {
    /**
     * Read on every touch event, so a change applies from the next event.
     */
    public boolean scrollDisabled;

    public NestedScrollViewDisableScroll(Context context) {
        super(context);
    }

    public NestedScrollViewDisableScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        if (scrollDisabled)
            return false;
        else
            return super.onInterceptTouchEvent(event);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (scrollDisabled)
            return false;
        else
            return super.onTouchEvent(event);
    }
}
