package app.audio.format

import androidx.activity.OnBackPressedCallback
import com.zallanex.jmb.poi.FullscreenVideoActivity

/**
 * Back-press handlers given to addCallback, chosen by kind. Kind 8 leaves the fullscreen video the
 * way its close button does.
 */
class BackPressCallback(val kind: Int, val target: Any) : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        when (kind) {
            else -> (target as FullscreenVideoActivity).binding.closeButton.performClick()
        }
    }
}
