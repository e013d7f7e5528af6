// Stand-in for the minified name of Lottie's AnimatableShapeValue.
package P1;

import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.model.animatable.AnimatableShapeValue;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public class h extends AnimatableShapeValue {
    public h(List<Keyframe<ShapeData>> keyframes) {
        super(keyframes);
    }
}
