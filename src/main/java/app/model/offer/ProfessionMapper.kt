/*
 * Maps a profession DTO, replacing a null id with 0 and a null name with empty text.
 */
package app.model.offer

import com.jaldavex.register.api.ProfessionDto
import com.jaldavex.register.domain.ProfessionJson

internal fun ProfessionDto.toProfessionJson(): ProfessionJson =
    ProfessionJson(id ?: 0L, name ?: "")
