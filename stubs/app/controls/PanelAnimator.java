// Stand-in for media3's PlayerControlViewLayoutManager (readable name in the merged ClickHandler): overflow show/hide animators and the hide timeout.
package app.controls;

import android.animation.ValueAnimator;

public abstract class PanelAnimator {
    public ValueAnimator showAnimator;
    public ValueAnimator hideAnimator;

    public abstract void resetTimeout();
}
