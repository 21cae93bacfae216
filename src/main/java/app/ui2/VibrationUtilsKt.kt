package app.ui2

import android.content.Context
import app.ui2.VibrationHelper.VibrationStrength

/**
 * Safely start vibration if [Context] exists
 */
fun Context?.vibrate(vibratorType: VibrationStrength) {
    // A null receiver silently does nothing, with no vibration and no error.
    this?.let { VibrationHelper.vibrate(it, vibratorType) }
}
