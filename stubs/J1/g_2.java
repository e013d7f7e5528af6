// Stand-in for the minified name of Lottie's LottieComposition.
package J1;

import com.airbnb.lottie.LottieComposition;

public class g_2 extends LottieComposition {
}
