/*
 * Ellipse model with a final name, position, size, and hidden and reversed flags. toContent builds
 * an L1.g_2 from the drawable, the layer and this model, leaving out the composition.
 */
package shapes;

import com.airbnb.lottie.LottieDrawable;

public class EllipseShape implements ContentModel {

    public final String name;
    public final P1.m_2 position;
    public final P1.f_2 size;
    public final boolean hidden;
    public final boolean reversed;

    public EllipseShape(String name, P1.m_2 position, P1.f_2 size, boolean hidden,
                        boolean reversed) {
        super();
        this.name = name;
        this.position = position;
        this.size = size;
        this.hidden = hidden;
        this.reversed = reversed;
    }

    @Override
    public final L1.d_2 toContent(LottieDrawable drawable, J1.g_2 composition,
                                  com.airbnb.lottie.model.layer.b_2 layer) {
        return new L1.g_2(drawable, layer, this);
    }
}
