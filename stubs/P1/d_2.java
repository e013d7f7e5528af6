// Stand-in for the minified name of Lottie's AnimatableIntegerValue.
package P1;

import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public class d_2 extends AnimatableIntegerValue {
    public d_2(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }
}
