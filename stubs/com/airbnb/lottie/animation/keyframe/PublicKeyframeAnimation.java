// Stand-in helper: opens Lottie's BaseKeyframeAnimation (its constructor, end progress and keyframe
// value are private to its package) to the tree's copies of its subclasses outside the package.
package com.airbnb.lottie.animation.keyframe;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public abstract class PublicKeyframeAnimation<K, A> extends BaseKeyframeAnimation<K, A> {
    public PublicKeyframeAnimation(List<? extends Keyframe<K>> keyframes) {
        super(keyframes);
    }

    @Override
    public float getEndProgress() {
        return super.getEndProgress();
    }

    @Override
    public abstract A getValue(Keyframe<K> keyframe, float keyframeProgress);
}
