/*
 * Handles touches on a triangle-shaped view, using TriangleTouchUtil.Helpers.isInsideTriangle on
 * the touched view as the hit test. A press inside passes triangleView's RippleDrawable
 * background, if it has one, into a new ImageUtil$handleClicksOnTriangle$1$onTouch$1. A release
 * clears the ripple state and clicks triangleView only when the release point is inside. Every
 * event is consumed, so a click comes only from performClick.
 */
package com.zallanex.jmb.utils;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import s6.p_2;

public final class TriangleTouchListener implements View.OnTouchListener {
    public final boolean isTappable;
    public final View triangleView;

    public TriangleTouchListener(View view, boolean z) {
        this.isTappable = z;
        this.triangleView = view;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        boolean isActive;
        Intrinsics.checkNotNullParameter(v, "v");
        Intrinsics.checkNotNullParameter(event, "event");
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Only touches inside the triangle show the ripple.
            if (TriangleTouchUtil.Helpers.isInsideTriangle(v, event.getX(), event.getY(), 1, this.isTappable)) {
                Drawable drawable = this.triangleView.getBackground();
                if (drawable instanceof RippleDrawable) {
                    kotlinx.coroutines.a_2.c(a6.a_2.a(p_2.a), null, new ImageUtil$handleClicksOnTriangle$1$onTouch$1((RippleDrawable) drawable, null), 3);
                }
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // The release point is tested on its own, so a press outside that is released inside
            // still clicks.
            isActive = TriangleTouchUtil.Helpers.isInsideTriangle(v, event.getX(), event.getY(), 1, this.isTappable);
            Drawable drawable2 = this.triangleView.getBackground();
            if (drawable2 instanceof RippleDrawable) {
                ((RippleDrawable) drawable2).setState(new int[0]);
            }
            // The ripple state has already been reset above, whether or not the release was
            // inside.
            if (isActive) {
                this.triangleView.performClick();
            }
        }
        // Returning true consumes every action, including moves and cancels, which pass through
        // with no effect.
        return true;
    }
}
