/*
 * Reports whether the device has a feature: an entry in the override map wins, and otherwise the
 * package manager's answer is used and cached per name.
 */
package app.device.features

import android.content.Context

class DeviceFeatureChecker(private val appContext: Context) {

  private val systemFeatureCache = mutableMapOf<String, Boolean>()
  private val featureOverrides: MutableMap<String, Boolean> = mutableMapOf()

  fun hasFeature(name: String): Boolean {
    return when (val override = featureOverrides[name]) {
      null -> systemFeatureCache[name] ?: appContext.packageManager
        .hasSystemFeature(name)
        .also {
          // False answers are cached too, so repeat calls for any name skip the package manager.
          systemFeatureCache[name] = it
        }
      else -> override
    }
  }
}
