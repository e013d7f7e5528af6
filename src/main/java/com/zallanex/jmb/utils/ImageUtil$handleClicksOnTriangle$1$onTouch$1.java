package com.zallanex.jmb.utils;

import android.graphics.drawable.RippleDrawable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine TriangleTouchListener starts on a press inside the triangle: it shows the
 * ripple's pressed state on the main thread. The release clears it.
 */
public final class ImageUtil$handleClicksOnTriangle$1$onTouch$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final RippleDrawable ripple;

    public ImageUtil$handleClicksOnTriangle$1$onTouch$1(RippleDrawable ripple, Continuation<? super Unit> continuation) {
        this.ripple = ripple;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        this.ripple.setState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled});
        return Unit.INSTANCE;
    }
}
