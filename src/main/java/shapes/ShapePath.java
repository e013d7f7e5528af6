/*
 * Path model with a name, an int index, a P1.h path and a hidden flag. toContent builds a u_2 from
 * the drawable, the layer and this model, and toString shows only the name and index.
 */
package shapes;

import L1.u_2;

import com.airbnb.lottie.LottieDrawable;

public class ShapePath implements ContentModel {

    public final String name;
    public final int index;
    public final P1.h shapePath;
    public final boolean hidden;

    public ShapePath(String name, int index, P1.h shapePath, boolean hidden) {
        super();
        this.name = name;
        this.index = index;
        this.shapePath = shapePath;
        this.hidden = hidden;
    }

    @Override
    public final L1.d_2 toContent(LottieDrawable drawable, J1.g_2 composition,
                                  com.airbnb.lottie.model.layer.b_2 layer) {
        return new u_2(drawable, layer, this);
    }

    @Override
    public final String toString() {
        return "ShapePath{name=" + this.name + ", index=" + this.index + '}';
    }
}
