// Stand-in for the minified name of Lottie's AnimatableGradientColorValue.
package P1;

import com.airbnb.lottie.model.content.GradientColor;
import com.airbnb.lottie.model.animatable.AnimatableGradientColorValue;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public class c_2 extends AnimatableGradientColorValue {
    public c_2(List<Keyframe<GradientColor>> keyframes) {
        super(keyframes);
    }
}
