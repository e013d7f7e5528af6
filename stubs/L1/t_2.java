// Stand-in for the minified name of Lottie's RoundedCornersContent, built from the tree's
// rounded-corners model (its radius).
package L1;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.RoundedCornersContent;
import com.airbnb.lottie.model.content.RoundedCorners;
import com.airbnb.lottie.model.layer.b_2;

import shapes.RepeaterShape;

public class t_2 extends RoundedCornersContent implements d_2 {
    public t_2(LottieDrawable drawable, b_2 layer, RepeaterShape corners) {
        super(drawable, layer, new RoundedCorners(null, corners.amount));
    }
}
