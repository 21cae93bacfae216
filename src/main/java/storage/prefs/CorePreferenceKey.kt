/*
 * Preference keys are core_ plus the lowercased constant name, for example core_hardware_id.
 */
package storage.prefs

import java.util.Locale

internal enum class CorePreferenceKey : PreferenceKey {
    HARDWARE_ID, LOG_LEVEL;

    override fun getKey(): String = "core_${name.toLowerCase(Locale.ROOT)}"
}
