// Stand-in for the minified name of Lottie's AnimatablePointValue.
package P1;

import android.graphics.PointF;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public class f_2 extends AnimatablePointValue {
    public f_2(List<Keyframe<PointF>> keyframes) {
        super(keyframes);
    }
}
