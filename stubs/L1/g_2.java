// Stand-in for the minified name of Lottie's EllipseContent, built from the tree's ellipse model.
package L1;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.EllipseContent;
import com.airbnb.lottie.model.content.CircleShape;
import com.airbnb.lottie.model.layer.b_2;

import shapes.EllipseShape;

public class g_2 extends EllipseContent implements d_2 {
    public g_2(LottieDrawable drawable, b_2 layer, EllipseShape shape) {
        super(drawable, layer, new CircleShape(shape.name, shape.position, shape.size, shape.reversed, shape.hidden));
    }
}
