package app.util.listeners

import android.view.HapticFeedbackConstants
import android.view.View

/**
 * Feedback of a tap on a chip or tag: a short haptic tick.
 */
fun animateTap(view: View) {
    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
}
