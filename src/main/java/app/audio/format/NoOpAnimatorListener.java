/*
 * Gives empty, final bodies for the cancel, repeat and start callbacks, so a subclass has to
 * provide only onAnimationEnd and cannot override the other three. A null animation argument
 * throws.
 */
package app.audio.format;

import android.animation.Animator;

import kotlin.jvm.internal.Intrinsics;

public abstract class NoOpAnimatorListener implements Animator.AnimatorListener {
    
    @Override
    public final void onAnimationCancel(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");

    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");

    }

    @Override
    public final void onAnimationStart(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");

    }

}
