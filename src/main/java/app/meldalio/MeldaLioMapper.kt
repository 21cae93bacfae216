package app.meldalio

import com.jaldavex.sdk.meldalio.MeldaLioDto

/**
 * Copies the two fields as they are.
 */
fun MeldaLioDto.toDomain() = MeldaLioValue(
    featureName = featureName,
    enabled = isEnabled
)
