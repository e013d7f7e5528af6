package app.webgame;

import app.ui.binding.WebItemBinding;

import P5.c_2;

import android.animation.Animator;
import android.view.View;
import android.widget.LinearLayout;

import app.audio.format.NoOpAnimatorListener;

import c6.g_2;

import com.zallanex.jmb.poi.layers.webgame.MoralQuizFragment;

import quiz.AudioPauseAction;

/**
 * kind chooses what happens when the animation ends. Kind 0 hides loadingOverlay, kind 1 hides the
 * loading card's root, and any other value dispatches AudioPauseAction.
 */
public final class MoralQuizAnimationListener extends NoOpAnimatorListener {
    public final int kind;
    public final MoralQuizFragment fragment;

    public MoralQuizAnimationListener(MoralQuizFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // app.audio.format.NoOpAnimatorListener, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        g_2.f(animation, "animation");
        int i = this.kind;
        MoralQuizFragment fragment = this.fragment;
        switch (i) {
            case 0:
                // Every branch acts only when fragment.x() returns true. Otherwise the end of the
                // animation is ignored.
                if (fragment.x()) {
                    WebItemBinding webItemBinding = (WebItemBinding) fragment.binding;
                    g_2.c(webItemBinding);
                    webItemBinding.loadingOverlay.setVisibility(View.GONE);
                    return;
                }
                return;
            case 1:
                if (fragment.x()) {
                    WebItemBinding webItemBinding = (WebItemBinding) fragment.binding;
                    g_2.c(webItemBinding);
                    LinearLayout linearLayout = (LinearLayout) webItemBinding.loadingCard.rootView;
                    linearLayout.setVisibility(View.GONE);
                    return;
                }
                return;
            default:
                if (fragment.x()) {
                    ((MoralQuizPresenter) ((c_2) fragment.quizViewModel).getValue()).dispatch(AudioPauseAction.INSTANCE);
                    return;
                }
                return;
        }
    }
}
