// Stand-in for the minified name of Lottie's ShapeContent, built from the tree's shape path model.
package L1;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.ShapeContent;
import com.airbnb.lottie.model.layer.b_2;

import shapes.ShapePath;

public class u_2 extends ShapeContent implements d_2 {
    public u_2(LottieDrawable drawable, b_2 layer, ShapePath path) {
        super(drawable, layer, new com.airbnb.lottie.model.content.ShapePath(path.name, path.index, path.shapePath,
                path.hidden));
    }
}
