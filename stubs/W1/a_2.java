// Stand-in for the minified name of Lottie's com.airbnb.lottie.value.Keyframe.
package W1;

import com.airbnb.lottie.value.Keyframe;

public class a_2<T> extends Keyframe<T> {
    public a_2(T value) {
        super(value);
    }
}
