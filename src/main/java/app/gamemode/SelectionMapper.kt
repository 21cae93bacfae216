/*
 * Maps a selection DTO to the domain, converting each game with toGame. gameCount is copied as
 * given and is not recounted from the games list.
 */
package app.gamemode

import com.jaldavex.casino.api.SelectionDto
import com.jaldavex.casino.domain.model.Selection

internal fun SelectionDto.toDomain(): Selection {
    return Selection(
        this.id,
        this.label ?: "",
        this.gameCount ?: 0,
        this.games?.map { it.toGame() } ?: emptyList(),
        this.position ?: 0
    )
}
