// Stand-in for the minified name of Lottie's AnimatableFloatValue.
package P1;

import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public class b_2 extends AnimatableFloatValue {
    public b_2(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }
}
