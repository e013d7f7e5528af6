/*
 * Fill model storing a name, an enabled flag, the Path fill type, a color, an opacity and a hidden
 * flag. toContent wraps the drawable, the layer and this model in an L1.h without the composition.
 */
package shapes;

import android.graphics.Path;

import com.airbnb.lottie.LottieDrawable;

public class FillShape implements ContentModel {

    public final String name;
    public final boolean fillEnabled;
    public final Path.FillType fillType;
    public final P1.a_2 color;
    public final P1.d_2 opacity;
    public final boolean hidden;

    public FillShape(String name, boolean fillEnabled, Path.FillType fillType, P1.a_2 color,
                     P1.d_2 opacity, boolean hidden) {
        super();
        this.name = name;
        this.fillEnabled = fillEnabled;
        this.fillType = fillType;
        this.color = color;
        this.opacity = opacity;
        this.hidden = hidden;
    }

    @Override
    public final L1.d_2 toContent(LottieDrawable drawable, J1.g_2 composition,
                                  com.airbnb.lottie.model.layer.b_2 layer) {
        return new L1.h(drawable, layer, this);
    }

    @Override
    public final String toString() {
        // Prints only fillEnabled, for example ShapeFill{color=, fillEnabled=true}.
        return "ShapeFill{color=, fillEnabled=" + this.fillEnabled + '}';
    }
}
