/*
 * Immutable snapshot of battery status, battery level and power-save mode; omitted fields default
 * to UNKNOWN, -1 and false, and fromCode turns BatteryManager status codes into the enum.
 */
package app.systeminfo

import android.os.BatteryManager

data class SystemInfo(
    val batteryStatus: BatteryStatus = BatteryStatus.UNKNOWN,
    val batteryLevel: Int = -1,
    val powerSaveMode: Boolean = false
) {
    enum class BatteryStatus {
        UNKNOWN,
        CHARGING,
        DISCHARGING,
        NOT_CHARGING,
        FULL;

        companion object {
            /**
             * Any code outside the four listed constants, including BatteryManager's unknown
             * status, yields UNKNOWN.
             */
            fun fromCode(code: Int): BatteryStatus {
                return when (code) {
                    BatteryManager.BATTERY_STATUS_CHARGING -> CHARGING
                    BatteryManager.BATTERY_STATUS_DISCHARGING -> DISCHARGING
                    BatteryManager.BATTERY_STATUS_NOT_CHARGING -> NOT_CHARGING
                    BatteryManager.BATTERY_STATUS_FULL -> FULL
                    else -> UNKNOWN
                }
            }
        }
    }
}
