/*
 * Hides one overlay of a POIFragment when an animation ends, and index chooses which: 0 the info
 * overlay, 1 the menu overlay, 2 the controls overlay container, and any other value the guidance
 * overlay root. Only onAnimationEnd is overridden; the other animator callbacks come from
 * NoOpAnimatorListener.
 */
package app.poi;

import app.audio.format.NoOpAnimatorListener;

import android.animation.Animator;
import android.view.View;

import app.ui.binding.MainActivityBinding;

import com.zallanex.jmb.poi.POIFragment;

public final class FragmentAnimationEndListener extends NoOpAnimatorListener {
    public final int index;

    public final POIFragment fragment;

    public FragmentAnimationEndListener(final int index, final POIFragment fragment) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
        switch (this.index) {
            case 0: {
                // The animation can end after the fragment has been removed, so the overlay is
                // touched only while the fragment is still added; otherwise the call does nothing.
                if (this.fragment.isAdded()) {
                    final MainActivityBinding binding = (MainActivityBinding) this.fragment.binding;
                    binding.infoOverlay.setVisibility(View.GONE);
                }
                break;
            }
            case 1: {
                if (this.fragment.isAdded()) {
                    final MainActivityBinding binding2 = (MainActivityBinding) this.fragment.binding;
                    binding2.menuOverlay.setVisibility(View.GONE);
                }
                break;
            }
            case 2: {
                if (this.fragment.isAdded()) {
                    final MainActivityBinding binding3 = (MainActivityBinding) this.fragment.binding;
                    binding3.controlsOverlay.container.setVisibility(View.GONE);
                }
                break;
            }
            // Any index outside 0 to 2 lands here, including negative ones.
            default: {
                if (this.fragment.isAdded()) {
                    final MainActivityBinding binding4 = (MainActivityBinding) this.fragment.binding;
                    binding4.guidanceOverlay.root.setVisibility(View.GONE);
                }
                break;
            }
        }
    }
}
