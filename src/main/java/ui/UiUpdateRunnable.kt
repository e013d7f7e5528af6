package ui

import com.zallanex.jmb.MainActivity
import com.zallanex.jmb.poi.layers.webgame.WebGameInterface

/**
 * A UI step posted to the main thread; kind picks it. Kind 2 follows a value change in the picture
 * quiz: like the page load, it has the activity show its bottom navigation again once the page has
 * settled.
 */
class UiUpdateRunnable(val kind: Int, val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            2 -> ((target as WebGameInterface).parent.activity as? MainActivity)?.scheduleDelayedSetup()
        }
    }
}
