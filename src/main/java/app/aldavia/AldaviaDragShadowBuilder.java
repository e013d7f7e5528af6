/*
 * Builds a drag shadow from a drawable resource, sized to the dragged view. onProvideShadowMetrics
 * sets the drawable's bounds to the view's width and height, and onDrawShadow relies on those
 * bounds. The platform calls onProvideShadowMetrics before onDrawShadow, which is why that order
 * works.
 */
package app.aldavia;

import H.m_2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class AldaviaDragShadowBuilder extends View.DragShadowBuilder {
    public final Drawable shadowDrawable;

    public AldaviaDragShadowBuilder(View view, Context context, int drawableId) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "v");
        Intrinsics.checkNotNullParameter(context, "c");
        ThreadLocal threadLocal = m_2.a;
        // Loaded once with no theme. A null result is tolerated by both callbacks.
        this.shadowDrawable = context.getResources().getDrawable(drawableId, null);
    }

    @Override
    public final void onDrawShadow(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Drawable drawable = this.shadowDrawable;
        // With no drawable the shadow stays empty but keeps the view's size.
        if (drawable != null) {
            drawable.draw(canvas);
        }
    }

    @Override
    public final void onProvideShadowMetrics(Point size, Point touch) {
        Intrinsics.checkNotNullParameter(size, "size");
        Intrinsics.checkNotNullParameter(touch, "touch");
        int width = getView().getWidth();
        int height = getView().getHeight();
        Drawable drawable = this.shadowDrawable;
        if (drawable != null) {
            drawable.setBounds(0, 0, width, height);
        }
        // For a 200 by 120 view the shadow is 200 by 120 and the touch point is at 100, 60.
        size.set(width, height);
        // Touch point in the middle of the shadow
        touch.set(width / 2, height / 2);
    }
}
