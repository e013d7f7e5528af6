// Stand-in for a readable name of Lottie's com.airbnb.lottie.value.Keyframe.
package value;

public class Keyframe extends com.airbnb.lottie.value.Keyframe<Object> {
    public Keyframe(Object value) {
        super(value);
    }
}
