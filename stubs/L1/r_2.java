// Stand-in for the minified name of Lottie's RectangleContent, built from the tree's rectangle model
// (its last flag fills the real model's last flag).
package L1;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.RectangleContent;
import com.airbnb.lottie.model.layer.b_2;

import shapes.RectangleShape;

public class r_2 extends RectangleContent implements d_2 {
    public r_2(LottieDrawable drawable, b_2 layer, RectangleShape shape) {
        super(drawable, layer, new com.airbnb.lottie.model.content.RectangleShape(shape.name, shape.position,
                shape.size, shape.cornerRadius, shape.reversed));
    }
}
