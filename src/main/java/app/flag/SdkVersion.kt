package app.flag

import android.os.Build

class SdkVersion {

    /**
     * Every instance reads the same override, because it lives in the companion.
     */
    fun getSdkVersion(): Int {
        return sdkVersionOverride ?: Build.VERSION.SDK_INT
    }

    companion object {
        // Replaces the device's SDK level when not null
        private var sdkVersionOverride: Int? = null
    }
}
