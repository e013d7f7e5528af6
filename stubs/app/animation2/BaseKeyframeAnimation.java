// Stand-in for Lottie's BaseKeyframeAnimation under the readable name the tree's copies use; a
// keyframe value is asked for with the tree's Keyframe type. Hands on to the real class.
package app.animation2;

import com.airbnb.lottie.animation.keyframe.PublicKeyframeAnimation;

import java.util.List;

public abstract class BaseKeyframeAnimation extends PublicKeyframeAnimation<Object, Object> {
    public BaseKeyframeAnimation(List keyframes) {
        super(keyframes);
    }

    public abstract Object getValue(value.Keyframe keyframe, float keyframeProgress);

    @Override
    public Object getValue(com.airbnb.lottie.value.Keyframe<Object> keyframe, float keyframeProgress) {
        return getValue(keyframe instanceof value.Keyframe || keyframe == null ? (value.Keyframe) keyframe
                : new value.Keyframe(keyframe.startValue), keyframeProgress);
    }
}
