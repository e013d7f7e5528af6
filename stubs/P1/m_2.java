// Stand-in for the minified name of Lottie's AnimatableValue.
package P1;

import com.airbnb.lottie.model.animatable.AnimatableValue;

public interface m_2<K, A> extends AnimatableValue<K, A> {
}
