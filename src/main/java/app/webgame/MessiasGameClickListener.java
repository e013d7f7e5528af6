/*
 * Handles clicks for several controls of the game fragment, with kind picking the action. Kinds 0
 * and 1 restart the game and put the screen back into its question state. Kinds 2 and 3 hide the
 * answer controls and show the result layout with one of two texts. Any other kind fades the intro
 * out and fades the game and controls in. Each step rereads fragment.binding and checks it, so no
 * view reference is held between steps.
 */
package app.webgame;

import app.ui.binding.MessiasGameBinding;

import android.view.View;
import android.widget.LinearLayout;

import app.audio.format.AnimationUtils2;
import app.aldavia.FragmentAnimationListener;

import kotlin.jvm.internal.Intrinsics;

import com.zallanex.jmb.BaseFragment;
import com.zallanex.jmb.poi.layers.webgame.MessiasGameFragment;

public final class MessiasGameClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; values 0 to 3 select a case, and every other value falls to the intro
     * animation.
     */
    public final int kind;
    public final MessiasGameFragment fragment;

    public MessiasGameClickListener(MessiasGameFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                MessiasGameFragment fragment = this.fragment;
                // The game is stopped and reset before any view changes. After that, stage
                // restarts at 1 and layoutExpanded is cleared.
                fragment.stopGame();
                fragment.resetGame();
                // Casts the fragment's binding field to the game's binding type; a different
                // binding type there would throw ClassCastException.
                MessiasGameBinding binding = (MessiasGameBinding) fragment.binding;
                // Intrinsics.checkNotNull throws NullPointerException if the fragment has no
                // binding when the click arrives, after stopGame and resetGame have already run.
                Intrinsics.checkNotNull(binding);
                // Shows the game layout, hides the end layout and returns the question card to its
                // unanswered state: result and hint hidden, with image, text and prompt visible
                // and both answer buttons visible again.
                binding.gameLayout.setVisibility(View.VISIBLE);
                fragment.stage = 1;
                fragment.layoutExpanded = false;

                binding = (MessiasGameBinding) fragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.endLayout.setVisibility(View.GONE);

                binding = (MessiasGameBinding) fragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.questionCard.resultLayout.setVisibility(View.GONE);

                binding = (MessiasGameBinding) fragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.questionCard.hintView.setVisibility(View.GONE);

                binding = (MessiasGameBinding) fragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.questionCard.questionImage.setVisibility(View.VISIBLE);

                binding = (MessiasGameBinding) fragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.questionCard.questionText.setVisibility(View.VISIBLE);

                binding = (MessiasGameBinding) fragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.questionCard.answerPrompt.setVisibility(View.VISIBLE);

                binding = (MessiasGameBinding) fragment.binding;
                Intrinsics.checkNotNull(binding);
                // Both answer buttons come back here because kinds 2 and 3 hide them when a result
                // is shown.
                binding.secondAnswerButton.setVisibility(View.VISIBLE);

                binding = (MessiasGameBinding) fragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.firstAnswerButton.setVisibility(View.VISIBLE);
                return;
            }
            // Same steps as kind 0, line for line; a change to one restart path has to be made in
            // the other to keep them alike.
            case 1: {
                MessiasGameFragment fragment = this.fragment;
                fragment.stopGame();
                fragment.resetGame();
                MessiasGameBinding binding = (MessiasGameBinding) fragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.gameLayout.setVisibility(View.VISIBLE);
                fragment.stage = 1;
                fragment.layoutExpanded = false;

                binding = (MessiasGameBinding) fragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.endLayout.setVisibility(View.GONE);

                binding = (MessiasGameBinding) fragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.questionCard.resultLayout.setVisibility(View.GONE);

                binding = (MessiasGameBinding) fragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.questionCard.hintView.setVisibility(View.GONE);

                binding = (MessiasGameBinding) fragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.questionCard.questionImage.setVisibility(View.VISIBLE);

                binding = (MessiasGameBinding) fragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.questionCard.questionText.setVisibility(View.VISIBLE);

                binding = (MessiasGameBinding) fragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.questionCard.answerPrompt.setVisibility(View.VISIBLE);

                binding = (MessiasGameBinding) fragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.secondAnswerButton.setVisibility(View.VISIBLE);

                binding = (MessiasGameBinding) fragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.firstAnswerButton.setVisibility(View.VISIBLE);
                return;
            }
            // Kinds 2 and 3 differ only in the string resource passed to fragment.getString. The literals
            // 8 and 0 are View.GONE and View.VISIBLE.
            case 2: {
                // Hides the prompt, both answer buttons and the hint; they stay hidden until kind
                // 0 or 1 restores them.
                MessiasGameFragment fragment = this.fragment;
                MessiasGameBinding binding = (MessiasGameBinding) fragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.questionCard.answerPrompt.setVisibility(View.GONE);

                binding = (MessiasGameBinding) fragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.firstAnswerButton.setVisibility(View.GONE);

                binding = (MessiasGameBinding) fragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.secondAnswerButton.setVisibility(View.GONE);

                binding = (MessiasGameBinding) fragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.questionCard.hintView.setVisibility(View.GONE);

                binding = (MessiasGameBinding) fragment.binding;
                Intrinsics.checkNotNull(binding);
                // The result text is set before resultLayout becomes visible, so the layout is not
                // shown holding the previous text.
                binding.questionCard.resultText.setText(fragment.getString(2132017566));

                binding = (MessiasGameBinding) fragment.binding;
                Intrinsics.checkNotNull(binding);
                // Kinds 0 and 1 hide resultLayout again, so a result shows only until the next
                // restart.
                binding.questionCard.resultLayout.setVisibility(View.VISIBLE);
                return;
            }
            case 3: {
                MessiasGameFragment fragment = this.fragment;
                MessiasGameBinding binding = (MessiasGameBinding) fragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.questionCard.answerPrompt.setVisibility(View.GONE);

                binding = (MessiasGameBinding) fragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.firstAnswerButton.setVisibility(View.GONE);

                binding = (MessiasGameBinding) fragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.secondAnswerButton.setVisibility(View.GONE);

                binding = (MessiasGameBinding) fragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.questionCard.hintView.setVisibility(View.GONE);

                binding = (MessiasGameBinding) fragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.questionCard.resultText.setText(fragment.getString(2132017567));

                binding = (MessiasGameBinding) fragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.questionCard.resultLayout.setVisibility(View.VISIBLE);
                return;
            }
            // Reached by any kind other than 0 to 3.
            default: {
                AnimationUtils2.Companion animations = AnimationUtils2.COMPANION;
                BaseFragment fragment = this.fragment;
                MessiasGameBinding binding = (MessiasGameBinding) fragment.binding;
                // introLayout is read from the binding before the listener is built, so a null
                // binding throws before any fade starts.
                Intrinsics.checkNotNull(binding);

                LinearLayout linearLayout = binding.introLayout;
                // Only the intro fade gets a listener; the two fadeIn calls below pass null
                // instead.
                FragmentAnimationListener listener = new FragmentAnimationListener(fragment, 1);
                animations.getClass();
                AnimationUtils2.Companion.fadeOut(linearLayout, 1000, listener);

                binding = (MessiasGameBinding) fragment.binding;
                Intrinsics.checkNotNull(binding);
                // Here gameLayout is faded in, while kinds 0 and 1 set it visible directly without
                // animation.
                AnimationUtils2.Companion.fadeIn(binding.gameLayout, 1000, null);

                binding = (MessiasGameBinding) fragment.binding;
                Intrinsics.checkNotNull(binding);
                AnimationUtils2.Companion.fadeIn(binding.controlsLayout, 1000, null);
                return;
            }
        }
    }
}
