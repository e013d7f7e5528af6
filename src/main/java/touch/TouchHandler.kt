package touch

import android.view.MotionEvent
import android.view.View
import app.audio.format.AnimationUtils2.Companion as AnimationUtils2
import app.poi.VideoTimerTask
import com.zallanex.jmb.poi.FullscreenVideoActivity
import com.zallanex.jmb.poi.layers.VideoFragment
import java.util.Timer

/**
 * Touches on a video view. Kind 1 (fullscreen video) fades the controls and texts in and starts
 * the timer that fades them out again; kind 2 (video layer) shows the layer's control bar. The
 * touch is never consumed, so the player view still handles it.
 */
class TouchHandler(val kind: Int, val target: Any) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action != MotionEvent.ACTION_DOWN) return false
        when (kind) {
            1 -> (target as FullscreenVideoActivity).apply {
                AnimationUtils2.fadeIn(binding.controls, 500, null)
                AnimationUtils2.fadeIn(binding.topImage, 500, null)
                AnimationUtils2.fadeIn(binding.titleText, 500, null)
                AnimationUtils2.fadeIn(binding.copyrightText, 500, null)
                // A new touch restarts the count, so the views stay for five seconds after it.
                timer?.cancel()
                elapsedTime = 0L
                isVideoReady = true
                trackerHelper = VideoTimerTask(this)
                timer = Timer().apply { schedule(trackerHelper, 1000L, 1000L) }
            }
            else -> (target as VideoFragment).binding.playerControlView.show()
        }
        return false
    }
}
