// Stand-in for the minified name of Lottie's AnimatableColorValue.
package P1;

import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public class a_2 extends AnimatableColorValue {
    public a_2(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }
}
