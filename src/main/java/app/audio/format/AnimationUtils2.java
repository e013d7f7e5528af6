/*
 * Fades and rotates Android views with the view's own property animator. fadeIn and fadeOut each
 * build an AnimationConfiguration and hand it to applyConfiguration, which sets the start alpha at
 * once and then animates toward the target alpha. rotate drives the animator directly with a fixed
 * duration. AnimationConfiguration is an immutable value holder whose equality, hash and text form
 * cover all seven of its fields.
 */
package app.audio.format;

import android.animation.Animator;
import android.view.View;

import app.runnable.StringFormat;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AnimationUtils2 {
    public static final Companion COMPANION = new Companion(null);

    public static final class Companion {
        
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * Setting alpha before starting the animation makes the fade begin from the configured
         * value, even if the view was at some other alpha, such as partway through an earlier
         * fade.
         */
        public static void applyConfiguration(AnimationConfiguration animationConfiguration) {
            float from = animationConfiguration.from;
            View view = animationConfiguration.view;
            view.setAlpha(from);
            // The animator belongs to the view and is reused, so passing a null listener here
            // clears any listener that an earlier animation on the same view left behind.
            view.animate().alpha(animationConfiguration.to).setStartDelay(animationConfiguration.startDelay).setDuration(animationConfiguration.duration).setListener(animationConfiguration.animatorListener);
        }

        public static void fadeIn(View view, int duration, Animator.AnimatorListener animatorListener) {
            Intrinsics.checkNotNullParameter(view, "view");
            if (animatorListener != null) {
                // The view is made visible before animating so that the fade from alpha 0 to 1 can
                // be seen.
                view.setVisibility(View.VISIBLE);
                // Mask 40 is 8 plus 32, so the defaulting constructor resets by and startDelay to
                // 0 and keeps the caller's listener.
                applyConfiguration(new AnimationConfiguration(view, 0.0f, 1.0f, 0.0f, duration, 0, animatorListener, 40, null));
            } else {
                view.setVisibility(View.VISIBLE);
                // Mask 104 is 8 plus 32 plus 64, so the listener is also forced to null, along
                // with by and startDelay.
                applyConfiguration(new AnimationConfiguration(view, 0.0f, 1.0f, 0.0f, duration, 0, null, 104, null));
            }
        }

        /**
         * Visibility is left unchanged, so after the fade the view is still VISIBLE and still
         * takes up layout space, with alpha 0.
         */
        public static void fadeOut(View view, int duration, Animator.AnimatorListener animatorListener) {
            Intrinsics.checkNotNullParameter(view, "view");
            if (animatorListener != null) {
                applyConfiguration(new AnimationConfiguration(view, 1.0f, 0.0f, 0.0f, duration, 0, animatorListener, 40, null));
            } else {
                applyConfiguration(new AnimationConfiguration(view, 1.0f, 0.0f, 0.0f, duration, 0, null, 104, null));
            }
        }

        public static void rotate(View view, float degrees) {
            Intrinsics.checkNotNullParameter(view, "view");
            // degrees is an absolute target rotation, not an offset, and is always reached over
            // 500 ms.
            view.animate().rotation(degrees).setDuration(500);
        }
    }

    public static final class AnimationConfiguration {
        
        public final View view;

        
        public final float from;

        
        public final float to;

        
        public final float by;

        
        /**
         * duration and startDelay are passed straight to setDuration and setStartDelay, so both
         * are in milliseconds.
         */
        public final int duration;

        
        public final int startDelay;

        
        public final Animator.AnimatorListener animatorListener;

        public AnimationConfiguration(View view, float from, float to, float by, int duration, int startDelay, Animator.AnimatorListener animatorListener) {
            Intrinsics.checkNotNullParameter(view, "view");
            this.view = view;
            this.from = from;
            this.to = to;
            this.by = by;
            this.duration = duration;
            this.startDelay = startDelay;
            this.animatorListener = animatorListener;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AnimationConfiguration)) {
                return false;
            }
            AnimationConfiguration animationConfiguration = (AnimationConfiguration) obj;
            if (!Intrinsics.areEqual(this.view, animationConfiguration.view)) {
                return false;
            }
            if (Float.compare(this.from, animationConfiguration.from) != 0) {
                return false;
            }
            if (Float.compare(this.to, animationConfiguration.to) != 0) {
                return false;
            }
            if (Float.compare(this.by, animationConfiguration.by) != 0) {
                return false;
            }
            if (this.duration != animationConfiguration.duration) {
                return false;
            }
            if (this.startDelay != animationConfiguration.startDelay) {
                return false;
            }
            if (!Intrinsics.areEqual(this.animatorListener, animationConfiguration.animatorListener)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // Folds the fields in declaration order with a multiplier of 31, so that objects equal
            // under equals produce the same hash.
            int hash = StringFormat.combineHash(this.startDelay, StringFormat.combineHash(this.duration, (Float.hashCode(this.by) + ((Float.hashCode(this.to) + ((Float.hashCode(this.from) + (this.view.hashCode() * 31)) * 31)) * 31)) * 31, 31), 31);
            Animator.AnimatorListener animatorListener = this.animatorListener;
            // A null listener adds 0, which matches equals treating two null listeners as equal.
            return hash + (animatorListener == null ? 0 : animatorListener.hashCode());
        }

        public final String toString() {
            return "AnimationConfiguration(view=" + this.view + ", from=" + this.from + ", to=" + this.to + ", by=" + this.by + ", duration=" + this.duration + ", startDelay=" + this.startDelay + ", animatorListener=" + this.animatorListener + ")";
        }

        /**
         * Each mask bit replaces one argument with its default: 2 from, 4 to, 8 by, 16 duration,
         * 32 startDelay and 64 the listener. No bit is checked for view, so view is always passed
         * through unchanged.
         */
        public AnimationConfiguration(View view, float from, float to, float by, int duration, int startDelay, Animator.AnimatorListener animatorListener, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this(view, (mask & 2) != 0 ? 0.0f : from, (mask & 4) != 0 ? 0.0f : to, (mask & 8) != 0 ? 0.0f : by, (mask & 16) != 0 ? 0 : duration, (mask & 32) != 0 ? 0 : startDelay, (mask & 64) != 0 ? null : animatorListener);
        }
    }
}
