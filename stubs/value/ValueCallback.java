// Stand-in for a readable name of Lottie's LottieValueCallback.
package value;

import com.airbnb.lottie.value.LottieValueCallback;

public class ValueCallback extends LottieValueCallback<Object> {
    public ValueCallback(Object value) {
        super(value);
    }
}
