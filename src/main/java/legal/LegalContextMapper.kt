/*
 * Converts a LegalContextDto into a LegalContext.
 */
package legal

import com.jaldavex.user.api.LegalContextDto

fun LegalContextDto.toDomain(): LegalContext {
    return LegalContext(
        regulatorId = toRegulatorId(),
        userRealityCheckLegalSetting = userRealityCheckLegalSetting?.toRealityCheckSetting()
    )
}

internal fun LegalContextDto.toRegulatorId(): Regulator {
    // A regulatorId that matches no Regulator value, including null, falls back to FORBIDDEN
    // rather than failing.
    return Regulator.values().firstOrNull { it.value == regulatorId } ?: Regulator.FORBIDDEN
}
