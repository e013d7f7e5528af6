package app.webgame;

import app.ui.binding.WebItemBinding;

import android.animation.Animator;
import android.view.View;
import android.widget.LinearLayout;

import app.audio.format.NoOpAnimatorListener;

import kotlin.jvm.internal.Intrinsics;

import com.zallanex.jmb.poi.layers.webgame.MoralQuizFragment;

import audiostate.AudioPauseAction;

/**
 * kind chooses what happens when the animation ends. Kind 0 hides the web view, kind 1 hides the
 * scroll content's root, and any other value dispatches AudioPauseAction.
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
        Intrinsics.checkNotNullParameter(animation, "animation");
        int i = this.kind;
        MoralQuizFragment fragment = this.fragment;
        switch (i) {
            case 0:
                // Every branch acts only when fragment.isAdded() returns true. Otherwise the end of the
                // animation is ignored.
                if (fragment.isAdded()) {
                    WebItemBinding webItemBinding = (WebItemBinding) fragment.binding;
                    Intrinsics.checkNotNull(webItemBinding);
                    webItemBinding.webView.setVisibility(View.GONE);
                    return;
                }
                return;
            case 1:
                if (fragment.isAdded()) {
                    WebItemBinding webItemBinding = (WebItemBinding) fragment.binding;
                    Intrinsics.checkNotNull(webItemBinding);
                    LinearLayout linearLayout = (LinearLayout) webItemBinding.scrollContent.root;
                    linearLayout.setVisibility(View.GONE);
                    return;
                }
                return;
            default:
                if (fragment.isAdded()) {
                    fragment.getAudioViewModel().dispatch(AudioPauseAction.INSTANCE);
                    return;
                }
                return;
        }
    }
}
