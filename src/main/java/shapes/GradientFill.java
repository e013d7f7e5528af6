/*
 * Gradient fill model holding a name, a gradient type, a fill type, a gradient color, an opacity,
 * start and end points, and a hidden flag. toContent passes the drawable, the composition, the
 * layer and this model to L1.i_2.
 */
package shapes;

import android.graphics.Path;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.GradientType;

public class GradientFill implements ContentModel {

    public final GradientType gradientType;
    public final Path.FillType fillType;
    public final P1.c_2 gradientColor;
    public final P1.d_2 opacity;
    public final P1.f_2 startPoint;
    public final P1.f_2 endPoint;
    public final String name;
    public final boolean hidden;

    /**
     * name comes first here but after the other values in the field order; startPoint and endPoint
     * share the type P1.f_2, so passing them swapped still compiles.
     */
    public GradientFill(String name, GradientType gradientType, Path.FillType fillType, P1.c_2 gradientColor,
                        P1.d_2 opacity, P1.f_2 startPoint, P1.f_2 endPoint, P1.b_2 unusedFirst,
                        P1.b_2 unusedSecond, boolean hidden) {
        super();
        this.gradientType = gradientType;
        this.fillType = fillType;
        this.gradientColor = gradientColor;
        this.opacity = opacity;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.name = name;
        this.hidden = hidden;
    }

    @Override
    public final L1.d_2 toContent(LottieDrawable drawable, J1.g_2 composition,
                                  com.airbnb.lottie.model.layer.b_2 layer) {
        return new L1.i_2(drawable, composition, layer, this);
    }
}
