/*
 * Rectangle model with a name, a position and a size (both P1.m_2), a corner radius and a reversed
 * flag. toContent returns an r_2 built from the drawable, the layer and this model.
 */
package shapes;

import L1.r_2;

import com.airbnb.lottie.LottieDrawable;

public class RectangleShape implements ContentModel {

    public final String name;
    public final P1.m_2 position;
    public final P1.m_2 size;
    public final P1.b_2 cornerRadius;
    public final boolean reversed;

    public RectangleShape(String name, P1.m_2 position, P1.m_2 size,
                          P1.b_2 cornerRadius, boolean reversed) {
        super();
        this.name = name;
        this.position = position;
        this.size = size;
        this.cornerRadius = cornerRadius;
        this.reversed = reversed;
    }

    @Override
    public final L1.d_2 toContent(LottieDrawable drawable, J1.g_2 composition,
                                  com.airbnb.lottie.model.layer.b_2 layer) {
        return new r_2(drawable, layer, this);
    }

    @Override
    public final String toString() {
        // Shows position and size through their own toString, giving RectangleShape{position=...,
        // size=...}.
        return "RectangleShape{position=" + this.position + ", size=" + this.size + '}';
    }
}
