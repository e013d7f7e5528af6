/*
 * Contract through which the shape models build an L1.d_2 from a drawable, a composition and a
 * layer.
 */
package shapes;

import com.airbnb.lottie.LottieDrawable;

public interface ContentModel {

    L1.d_2 toContent(LottieDrawable drawable, J1.g_2 composition,
                     com.airbnb.lottie.model.layer.b_2 layer);
}
