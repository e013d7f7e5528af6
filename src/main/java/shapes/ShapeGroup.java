/*
 * Named, possibly hidden group of nested content models. toContent hands the drawable, the layer,
 * this group and the composition to L1.e_2.
 */
package shapes;

import com.airbnb.lottie.LottieDrawable;

import java.util.Arrays;
import java.util.List;

public class ShapeGroup implements ContentModel {

    public final String name;
    public final List shapes;
    public final boolean hidden;

    public ShapeGroup(String name, List<ContentModel> shapes, boolean hidden) {
        super();
        this.name = name;
        // The list is stored as passed, so later changes made by the caller show through,
        // including in toString.
        this.shapes = shapes;
        this.hidden = hidden;
    }

    @Override
    public final L1.d_2 toContent(LottieDrawable drawable, J1.g_2 composition,
                                  com.airbnb.lottie.model.layer.b_2 layer) {
        return new L1.e_2(drawable, layer, this, composition);
    }

    @Override
    public final String toString() {
        return "ShapeGroup{name='" + this.name + '\'' + " Shapes: " + Arrays.toString(this.shapes.toArray()) + '}';
    }
}
