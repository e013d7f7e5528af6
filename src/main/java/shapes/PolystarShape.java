/*
 * Polystar model holding a name, points and rotation values of type P1.b_2, a P1.l_2 transform and
 * a hidden flag. toContent builds an s_2 from the drawable, the layer and this model.
 */
package shapes;

import L1.s_2;

import com.airbnb.lottie.LottieDrawable;

public class PolystarShape implements ContentModel {

    public final String name;
    public final P1.b_2 points;
    public final P1.b_2 rotation;
    public final P1.l_2 transform;
    public final boolean hidden;

    /**
     * points and rotation share the type P1.b_2, so the compiler cannot catch them passed in the
     * wrong order.
     */
    public PolystarShape(String name, P1.b_2 points, P1.b_2 rotation,
                 P1.l_2 transform, boolean hidden) {
        super();
        this.name = name;
        this.points = points;
        this.rotation = rotation;
        this.transform = transform;
        this.hidden = hidden;
    }

    @Override
    public final L1.d_2 toContent(LottieDrawable drawable, J1.g_2 composition,
                                  com.airbnb.lottie.model.layer.b_2 layer) {
        return new s_2(drawable, layer, this);
    }
}
