package animation

import android.animation.Animator
import android.view.View
import app.audio.format.AnimationUtils2
import app.audio.format.NoOpAnimatorListener

object AnimationHelper {
    /** Fades the view in over duration ms, then runs onEnd. */
    fun animateIn(view: View, duration: Int, onEnd: () -> Unit) {
        AnimationUtils2.Companion.fadeIn(view, duration, object : NoOpAnimatorListener() {
            override fun onAnimationEnd(animation: Animator) = onEnd()
        })
    }
}
