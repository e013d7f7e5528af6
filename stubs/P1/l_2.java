// Stand-in for the minified name of Lottie's AnimatableTransform.
package P1;

import com.airbnb.lottie.model.animatable.AnimatableTransform;

public class l_2 extends AnimatableTransform {
}
