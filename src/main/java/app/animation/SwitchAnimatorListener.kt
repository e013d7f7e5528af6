/*
 * Runs the follow-up work for many unrelated animations from one listener class, choosing the
 * branch by the integer kind and casting target to the type that kind expects. Only kinds 4, 7 and
 * 8 react to cancellation, and only kinds 0 and 8 react to start; the adapter's default is used
 * elsewhere. Kind 4 shares one helper between cancel and end, so either outcome removes the
 * animator from its owner. The kind must match the target's real type, or the cast throws
 * ClassCastException.
 */
package app.animation

import A1.c_2
import A1.h

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

import androidx.appcompat.widget.ActionBarOverlayLayout

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.transformation.ExpandableTransformationBehavior

import java.lang.ref.Reference
import java.util.ArrayList

class SwitchAnimatorListener(
    @JvmField val kind: Int,
    @JvmField val target: Any?
) : AnimatorListenerAdapter() {
    /**
     * Detaches this listener so the animator no longer reports here, drops the animator from the
     * owner's collection o, and calls c.a(0) only once that collection is empty; with two running
     * animators, only the second one to finish or cancel triggers the call.
     */
    fun removeFinishedAnimator(animator: Animator) {
        animator.removeListener(this)
        val owner = target as N4.b_2
        owner.o.remove(animator)
        if (owner.o.isEmpty()) {
            owner.c.a(0)
        }
    }

    override fun onAnimationCancel(animator: Animator) {
        when (kind) {
            4 -> {
                removeFinishedAnimator(animator)
            }

            7 -> {
                // Cancel and end take the same reset for kind 7, so the layout is cleared
                // whichever way the animation stops.
                val layout = target as ActionBarOverlayLayout
                layout.Q_3 = null
                layout.D = false
            }

            8 -> {
                (target as v2.c_2).d()
            }

            else -> super.onAnimationCancel(animator)
        }
    }

    override fun onAnimationEnd(animator: Animator) {
        when (kind) {
            0 -> {
                val owner = target as h
                // Iterates over a copy of y, so callbacks that change y while being notified do
                // not disturb the loop.
                val callbacks = ArrayList<Any?>(owner.y)
                val size = callbacks.size
                for (i in 0 until size) {
                    (callbacks[i] as c_2).a(owner)
                }
            }

            1 -> {
                val behavior = target as SideSheetBehavior<*>
                behavior.x(5)
                val reference: Reference<*>? = behavior.J
                // The layout request runs only while the reference still holds a view; a cleared
                // or missing reference skips it.
                if (reference != null && reference.get() != null) {
                    (behavior.J.get() as View).requestLayout()
                }
            }

            2 -> {
                val drawable = target as K2.k_2
                drawable.q()
                drawable.r.start()
            }

            3 -> {
                (target as ExpandableTransformationBehavior).v = null
            }

            4 -> {
                removeFinishedAnimator(animator)
            }

            5 -> {
                (target as HideBottomViewOnScrollBehavior<*>).C = null
            }

            6 -> {
                val behavior = target as BottomSheetBehavior<*>
                behavior.J(5)
                val reference: Reference<*>? = behavior.o0
                if (reference != null && reference.get() != null) {
                    (behavior.o0.get() as View).requestLayout()
                }
            }

            7 -> {
                val layout = target as ActionBarOverlayLayout
                layout.Q_3 = null
                layout.D = false
            }

            8 -> {
                (target as v2.c_2).e()
            }

            9 -> {
                val owner = target as w2.n_2
                // Clears b only when it still holds this animator; a different animator stored
                // there in the meantime is kept.
                if (owner.b === animator) {
                    owner.b = null
                }
            }

            10 -> {
                val owner = target as y2.g_2
                owner.b.setTranslationY(0.0f)
                owner.c(0.0f)
            }

            11 -> {
                // The target may be null, in which case nothing is made visible.
                val view = target as View?
                view?.setVisibility(View.VISIBLE)
            }

            else -> {
                (target as z1.p_2).n()
                // Any kind above 11 lands here; removing the listener stops later runs of the same
                // animator from calling n() again.
                animator.removeListener(this)
            }
        }
    }

    override fun onAnimationStart(animator: Animator) {
        when (kind) {
            0 -> {
                val owner = target as h
                val callbacks = ArrayList<Any?>(owner.y)
                val size = callbacks.size
                // Mirrors the end-of-animation loop for kind 0, but calls b instead of a on each
                // copied callback.
                for (i in 0 until size) {
                    (callbacks[i] as c_2).b(owner)
                }
            }

            8 -> {
                (target as v2.c_2).f(animator)
            }

            else -> super.onAnimationStart(animator)
        }
    }
}
