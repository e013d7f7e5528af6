// Stand-in for the isEmpty member of Lottie's keyframe holders (BaseKeyframeAnimation's wrappers).
package app.common;

public interface Emptiable {
    boolean isEmpty();
}
