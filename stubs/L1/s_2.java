// Stand-in for the minified name of Lottie's RepeaterContent, built from the tree's repeater model
// (copies, offset, transform).
package L1;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.RepeaterContent;
import com.airbnb.lottie.model.content.Repeater;
import com.airbnb.lottie.model.layer.b_2;

import shapes.PolystarShape;

public class s_2 extends RepeaterContent implements d_2 {
    public s_2(LottieDrawable drawable, b_2 layer, PolystarShape repeater) {
        super(drawable, layer, new Repeater(repeater.name, repeater.points, repeater.rotation, repeater.transform,
                repeater.hidden));
    }
}
