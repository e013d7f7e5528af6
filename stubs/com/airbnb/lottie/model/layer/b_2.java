// Stand-in for the minified name of Lottie's BaseLayer (f = addAnimation, p = removeAnimation).
package com.airbnb.lottie.model.layer;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

public abstract class b_2 extends BaseLayer {
    public b_2(LottieDrawable drawable, Layer layerModel) {
        super(drawable, layerModel);
    }

    public void f(BaseKeyframeAnimation<?, ?> animation) {
        addAnimation(animation);
    }

    public void p(BaseKeyframeAnimation<?, ?> animation) {
        removeAnimation(animation);
    }
}
