package legal

import com.jaldavex.sdk.extension.isTrue
import com.jaldavex.user.api.AlraDorLegalSettingDto
import com.jaldavex.user.legal.AlraDorLegalSetting

fun AlraDorLegalSettingDto.toAlraDorSetting(): AlraDorLegalSetting {
    return AlraDorLegalSetting(
        isEnabled = isEnabled.isTrue(),
        showPopup = showPopup.isTrue(),
        lastLoginDate = lastLoginDate,
        cooldownTime = cooldownTime ?: 20L,
        alraDorType = toAlraDorMode()
    )
}

internal fun AlraDorLegalSettingDto.toAlraDorMode(): FeatureState {
    // An unmatched or missing type falls back to FORCED.
    return FeatureState.values().firstOrNull { it.value == alraDorType } ?: FeatureState.FORCED
}
