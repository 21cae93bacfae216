/*
 * Maps a district DTO, replacing a null id with 0 and null name or code with empty text.
 */
package app.model.offer

import com.jaldavex.register.api.DistrictDto
import com.jaldavex.register.domain.DistrictJson

internal fun DistrictDto.toDistrictJson(): DistrictJson =
    DistrictJson(id ?: 0L, name ?: "", code ?: "")
