/*
 * Copies a studio DTO's id and label into the domain Studio without defaults.
 */
package app.gamemode

import com.jaldavex.casino.api.StudioDto
import com.jaldavex.casino.domain.model.Studio

internal fun StudioDto.toStudio(): Studio {
    return Studio(
        this.id,
        this.label
    )
}
