/*
 * Copies a DTO's name and enabled state into the domain value.
 */
package app.meldalio

import com.jaldavex.sdk.meldalio.FeatureFlipDto

fun FeatureFlipDto.toDomain() = FeatureFlipValue(
    featureName = featureName,
    enabled = isEnabled
)
