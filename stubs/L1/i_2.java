// Stand-in for the minified name of Lottie's GradientFillContent, built from the tree's gradient
// fill model (the model keeps no highlight values, so none are handed on).
package L1;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.GradientFillContent;
import com.airbnb.lottie.model.layer.b_2;

import J1.g_2;
import shapes.GradientFill;

public class i_2 extends GradientFillContent implements d_2 {
    public i_2(LottieDrawable drawable, g_2 composition, b_2 layer, GradientFill fill) {
        super(drawable, composition, layer, new com.airbnb.lottie.model.content.GradientFill(fill.name,
                fill.gradientType, fill.fillType, fill.gradientColor, fill.opacity, fill.startPoint, fill.endPoint,
                null, null, fill.hidden));
    }
}
