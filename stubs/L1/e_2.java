// Stand-in for the minified name of Lottie's ContentGroup, built from the tree's shape group: each
// of the group's models makes its content through its own toContent.
package L1;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.ContentGroup;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.model.content.ShapeGroup;
import com.airbnb.lottie.model.layer.b_2;

import java.util.ArrayList;
import java.util.List;

import J1.g_2;

public class e_2 extends ContentGroup implements d_2 {
    public e_2(LottieDrawable drawable, b_2 layer, shapes.ShapeGroup group, g_2 composition) {
        super(drawable, layer, new ShapeGroup(group.name, models(group.shapes), group.hidden), composition);
    }

    private static List<ContentModel> models(List<?> shapes) {
        List<ContentModel> models = new ArrayList<>();
        for (Object shape : shapes) {
            shapes.ContentModel model = (shapes.ContentModel) shape;
            models.add((drawable, composition, layer) -> model.toContent(drawable, (g_2) composition, (b_2) layer));
        }
        return models;
    }
}
