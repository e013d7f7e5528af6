package app.feedback

import android.accessibilityservice.AccessibilityServiceInfo

/** Which kind of accessibility feedback counts as spoken feedback when the app checks for it. */
enum class SpokenFeedbackMode(val feedbackType: Int) {
    Advanced(AccessibilityServiceInfo.FEEDBACK_SPOKEN)
}
