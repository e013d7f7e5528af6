/*
 * Pager that stops reacting to touch while isScrollDisabled is set; both touch hooks read the flag
 * first and otherwise hand the event to ViewPager.
 */
package com.zallanex.jmb.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose touch paging can be switched off with isScrollDisabled. Paging from code is not
 * blocked here.
 */
public final class ViewPagerDisableScroll extends ViewPager {
    public boolean isScrollDisabled;

    public ViewPagerDisableScroll(Context context) {
        super(context);
    }

    public ViewPagerDisableScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false never takes the gesture away from the child pages, so no swipe starts.
        if (isScrollDisabled)
            return false;
        else
            return super.onInterceptTouchEvent(event);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Not consuming the event means a drag cannot move the pager either.
        if (isScrollDisabled)
            return false;
        else
            return super.onTouchEvent(event);
    }
}
