/*
 * Maps a RealityCheckLegalSettingDto to a RealityCheckLegalSetting. It fills a null cooldown with
 * 20 and turns the type value into a FeatureState.
 */
package legal

import com.jaldavex.sdk.extension.isTrue
import com.jaldavex.user.api.RealityCheckLegalSettingDto
import com.jaldavex.user.legal.RealityCheckLegalSetting

fun RealityCheckLegalSettingDto.toRealityCheckSetting(): RealityCheckLegalSetting {
    return RealityCheckLegalSetting(
        isEnabled = isEnabled.isTrue(),
        showPopup = showPopup.isTrue(),
        lastLoginDate = lastLoginDate,
        cooldownTime = cooldownTime ?: 20L,
        realityCheckType = toRealityCheckMode()
    )
}

internal fun RealityCheckLegalSettingDto.toRealityCheckMode(): FeatureState {
    // Scans the constants in declaration order for a matching value; with no match, the mode is
    // FORCED.
    return FeatureState.values().firstOrNull { it.value == realityCheckType } ?: FeatureState.FORCED
}
