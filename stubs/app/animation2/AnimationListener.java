// Stand-in for a readable name of Lottie's BaseKeyframeAnimation.AnimationListener.
package app.animation2;

public interface AnimationListener extends com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation.AnimationListener {
}
