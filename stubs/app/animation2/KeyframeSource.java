// Stand-in for Lottie's private BaseKeyframeAnimation.KeyframesWrapper (readable member names).
package app.animation2;

public interface KeyframeSource {
    boolean isValueChanged(float progress);

    W1.a_2 getCurrentKeyframe();

    float getStartProgress();

    float getEndProgress();

    boolean isCached(float progress);
}
