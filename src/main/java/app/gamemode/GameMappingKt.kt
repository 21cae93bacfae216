/*
 * Converts a game DTO to the domain Game. Each missing field gets a default: empty strings, rating
 * 0, playable for fun, and a studio with id 0 and an empty label.
 */
package app.gamemode

import com.jaldavex.casino.api.GameDto
import com.jaldavex.casino.domain.model.Game
import com.jaldavex.casino.domain.model.Studio

internal fun GameDto.toGame(): Game {
    return Game(
        this.id,
        (this.label ?: ""),
        (this.gameCode ?: ""),
        (this.rating ?: 0),
        (this.thumbnailUrl ?: ""),
        (this.isPlayableForFun ?: true),
        (this.studio?.toStudio() ?: Studio(0, "")),
    )
}
