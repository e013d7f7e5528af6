// Stand-in for the minified name of Lottie's com.airbnb.lottie.model.CubicCurveData.
package O1;

import com.airbnb.lottie.model.CubicCurveData;

public class a_2 extends CubicCurveData {
}
