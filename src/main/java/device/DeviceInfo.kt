package device

import android.content.Context
import android.util.DisplayMetrics

/**
 * What the app reads of the device: its display metrics.
 */
class DeviceInfo(context: Context) {
    val displayMetrics: DisplayMetrics = context.resources.displayMetrics
}
