// Stand-in for the minified name of Lottie's com.airbnb.lottie.utils.GammaEvaluator (c = evaluate, arguments reordered).
package V1;

import com.airbnb.lottie.utils.GammaEvaluator;

public final class b_2 {
    private b_2() {
    }

    public static int c(int startColor, int endColor, float fraction) {
        return GammaEvaluator.evaluate(fraction, startColor, endColor);
    }
}
