/*
 * Wraps the DTO's first component in the domain CivilIdAvailable value.
 */
package app.model.offer

import com.jaldavex.register.api.CivilIdAvailableDto
import com.jaldavex.register.domain.CivilIdAvailable

internal fun CivilIdAvailableDto.toCivilIdAvailable(): CivilIdAvailable =
    CivilIdAvailable(component1())
