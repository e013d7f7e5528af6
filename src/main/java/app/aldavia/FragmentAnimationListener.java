package app.aldavia;

import app.ui.binding.MessiasGameBinding;
import app.ui.binding.ScrollPanelBinding;

import app.audio.format.NoOpAnimatorListener;

import C1.a_2;

import android.animation.Animator;
import android.view.View;

import com.zallanex.jmb.BaseFragment;
import com.zallanex.jmb.poi.layers.aldavia.AldaviaGameFragment;
import com.zallanex.jmb.poi.layers.webgame.MessiasGameFragment;
import com.zallanex.jmb.poi.layers.webgame.RatingQuizFragment;

import app.webgame.MoralQuizPresenter;
import audiostate.AudioPauseAction;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs a fragment-specific step when an animation ends. Action 0 expects a AldaviaGameFragment, 1
 * a MessiasGameFragment, and any other value a RatingQuizFragment. A mismatched fragment makes the
 * cast throw.
 */
public final class FragmentAnimationListener extends NoOpAnimatorListener {
    public final int action;
    public final BaseFragment fragment;

    public FragmentAnimationListener(BaseFragment baseFragment, int action) {
        this.action = action;
        this.fragment = baseFragment;
    }

    @Override // app.audio.format.NoOpAnimatorListener, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        BaseFragment baseFragment = this.fragment;
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animation");
                AldaviaGameFragment aldaviaGameFragment = (AldaviaGameFragment) baseFragment;
                // Nothing happens when isAdded() is false; the binding is read only after it holds.
                if (aldaviaGameFragment.isAdded()) {
                    a_2 aldaviaBinding = aldaviaGameFragment.binding;
                    Intrinsics.checkNotNull(aldaviaBinding);
                    ((ScrollPanelBinding) aldaviaBinding).rightScroll.setVisibility(View.GONE);
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(animator, "animation");
                MessiasGameFragment messiasGameFragment = (MessiasGameFragment) baseFragment;
                // Same guard as the Aldavia branch; the intro layout is hidden only when isAdded() holds.
                if (messiasGameFragment.isAdded()) {
                    a_2 messiasBinding = messiasGameFragment.binding;
                    Intrinsics.checkNotNull(messiasBinding);
                    ((MessiasGameBinding) messiasBinding).introLayout.setVisibility(View.GONE);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, "animation");
                RatingQuizFragment ratingQuizFragment = (RatingQuizFragment) baseFragment;
                // Audio is paused through the rating service only when isAdded() holds.
                if (ratingQuizFragment.isAdded()) {
                    ((MoralQuizPresenter) ratingQuizFragment.getAudioViewModel()).dispatch(AudioPauseAction.INSTANCE);
                    return;
                }
                return;
        }
    }
}
