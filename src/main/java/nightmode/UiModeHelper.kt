package nightmode

import android.app.UiModeManager

/** Night mode for this app through the system's UiModeManager (API 31 and up). */
object UiModeHelper {
    fun setNightModeYes(uiModeManager: UiModeManager) {
        uiModeManager.setApplicationNightMode(UiModeManager.MODE_NIGHT_YES)
    }

    fun setNightModeAuto(uiModeManager: UiModeManager) {
        uiModeManager.setApplicationNightMode(UiModeManager.MODE_NIGHT_AUTO)
    }
}
