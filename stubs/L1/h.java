// Stand-in for the minified name of Lottie's FillContent, built from the tree's fill model.
package L1;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.FillContent;
import com.airbnb.lottie.model.content.ShapeFill;
import com.airbnb.lottie.model.layer.b_2;

import shapes.FillShape;

public class h extends FillContent implements d_2 {
    public h(LottieDrawable drawable, b_2 layer, FillShape fill) {
        super(drawable, layer, new ShapeFill(fill.name, fill.fillEnabled, fill.fillType, fill.color, fill.opacity, fill.hidden));
    }
}
