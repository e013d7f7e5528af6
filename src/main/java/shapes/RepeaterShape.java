/*
 * Stores only its amount argument in a field; toContent creates a t_2 from the drawable, the layer
 * and this model.
 */
package shapes;

import L1.t_2;

import com.airbnb.lottie.LottieDrawable;

public class RepeaterShape implements ContentModel {

    public final P1.m_2 amount;

    public RepeaterShape(String name, P1.m_2 amount) {
        super();
        this.amount = amount;
    }

    @Override
    public final L1.d_2 toContent(LottieDrawable drawable, J1.g_2 composition,
                                  com.airbnb.lottie.model.layer.b_2 layer) {
        return new t_2(drawable, layer, this);
    }
}
