package app.ui2

import android.content.Context
import app.ui2.VibrationHelper.VibrationStrength

/**
 * Vibration controller
 */
class VibrationController(appContext: Context) {

    private val context = appContext

    /**
     * Vibrate device
     *
     * @param vibratorType defines the vibration time
     */
    fun vibrate(vibratorType: VibrationStrength) {
        // Uses the context given at construction, so callers pass none per call.
        VibrationHelper.vibrate(context, vibratorType)
    }
}
