// Stand-in for a readable name of material's AnimationUtils lerp helpers; hands on to them.
package motion;

import com.google.android.material.animation.AnimationUtils;

public final class Interpolation {
    private Interpolation() {
    }

    public static int lerp(int start, int end, float fraction) {
        return AnimationUtils.lerp(start, end, fraction);
    }

    public static float lerpInRange(float start, float end, float startFraction, float endFraction, float fraction) {
        return AnimationUtils.lerp(start, end, startFraction, endFraction, fraction);
    }
}
