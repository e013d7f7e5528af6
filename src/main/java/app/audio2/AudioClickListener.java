/*
 * Click handler for a BaseAudioFragment in which the kind fixed at construction picks the action.
 * Kind 0 toggles the fragment's text panel, kind 1 dispatches rewind to the fragment's audio view
 * model, and any other kind dispatches forward. The toggle reads and writes the fragment's
 * isAudioReady flag, treating false as closed and true as open. It shows or hides the scroll view
 * and turns the image to match.
 */
package app.audio2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import audiostate.AudioForwardAction;
import audiostate.AudioRewindAction;
import app.ui.binding.ScrollContentBinding;
import app.audio.format.AnimationUtils2;

import com.zallanex.jmb.poi.layers.BaseAudioFragment;

public final class AudioClickListener implements View.OnClickListener {

    public final BaseAudioFragment fragment;

    /**
     * Chosen once per instance, so each listener always runs the same branch.
     */
    public final int kind;

    public AudioClickListener(final BaseAudioFragment baseAudioFragment, final int n) {
        this.kind = n;
        this.fragment = baseAudioFragment;
    }

    @Override
    public final void onClick(final View view) {
        switch(this.kind) {
            case 0: {
                final BaseAudioFragment fragment = this.fragment;
                // Closed: show the text, turn the image to 180 degrees, then mark the panel open.
                if(!fragment.isAudioReady) {
                    final ScrollContentBinding audioText = fragment.getPoiTextBinding();
                    // With no binding the view steps are skipped, but the flag still flips.
                    if(audioText != null) {
                        ((ScrollView) audioText.scrollView).setVisibility(View.VISIBLE);
                    }

                    if(fragment.getPoiTextBinding() != null) {
                        final AnimationUtils2.Companion companion = AnimationUtils2.COMPANION;
                        final ScrollContentBinding audioText1 = fragment.getPoiTextBinding();
                        final ImageView imageView = (ImageView) audioText1.imageView;
                        companion.getClass();
                        AnimationUtils2.Companion.rotate(imageView, 180.0F);
                    }

                    fragment.isAudioReady = true;
                }
                else {
                    // Open: hide the text with GONE so it takes no layout space, mark the panel
                    // closed, then turn the image back to 0 degrees.
                    final ScrollContentBinding poiTextBinding = fragment.getPoiTextBinding();
                    if(poiTextBinding != null) {
                        ((ScrollView) poiTextBinding.scrollView).setVisibility(View.GONE);
                    }

                    fragment.isAudioReady = false;
                    if(fragment.getPoiTextBinding() != null) {
                        final AnimationUtils2.Companion companion = AnimationUtils2.COMPANION;
                        final ScrollContentBinding audioText2 = fragment.getPoiTextBinding();
                        final ImageView imageView = (ImageView) audioText2.imageView;
                        companion.getClass();
                        AnimationUtils2.Companion.rotate(imageView, 0.0F);
                    }
                }
                return;
            }
            case 1: {
                this.fragment.getAudioViewModel().dispatch(AudioRewindAction.INSTANCE);
                return;
            }
            // Covers every kind except 0 and 1, negative values included.
            default: {
                this.fragment.getAudioViewModel().dispatch(AudioForwardAction.INSTANCE);
                return;
            }
        }
    }
}
