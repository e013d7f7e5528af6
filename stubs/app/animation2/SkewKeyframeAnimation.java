// Stand-in for a readable name of Lottie's FloatKeyframeAnimation.
package app.animation2;

import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public class SkewKeyframeAnimation extends FloatKeyframeAnimation {
    public SkewKeyframeAnimation(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }
}
