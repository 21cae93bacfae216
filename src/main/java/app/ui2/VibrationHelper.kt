/*
 * Vibrates the device for a fixed duration chosen by a strength level. It uses the one-shot effect
 * API on Android O and later and the plain duration call on older versions. Exceptions thrown by
 * those vibrate calls are wrapped and logged instead of propagating.
 */
package app.ui2

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import logging.DebugLog

/**
 * Provide different vibration sizes
 */
object VibrationHelper {
    /**
     * Vibration levels
     */
    enum class VibrationStrength(val timeInMillis: Long) {
        /**
         * Slightest vibration
         */
        LIGHT(4L),
        /**
         * Medium vibration
         */
        MEDIUM(100L),
        /**
         * Strong vibration
         */
        HIGH(400L),
    }

    /**
     * Vibrate device
     *
     * @param context
     * @param vibratorType defines the vibration time
     */
    @JvmStatic
    fun vibrate(context: Context, vibratorType: VibrationStrength) {
        val vibratorService = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        val vibrationDuration = vibratorType.timeInMillis
        try {
            // DEFAULT_AMPLITUDE leaves the strength to the device, so only the duration varies;
            // for example, HIGH runs for 400 ms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibratorService.vibrate(
                    VibrationEffect.createOneShot(
                        vibrationDuration,
                        VibrationEffect.DEFAULT_AMPLITUDE
                    )
                )
            } else {
                vibratorService.vibrate(vibrationDuration)
            }
        } catch (e: Exception) {
            // Wrapping the error in the private VibrationException marks the logged error as
            // coming from vibration while keeping the original cause.
            DebugLog.logException(VibrationException(e))
        }
    }

    private class VibrationException(
        source: Throwable,
    ) : Exception(source)
}
