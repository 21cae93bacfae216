/*
 * Maps a user DTO to a CasinoUser by converting each last-played game and each game to resume. A
 * null list becomes empty.
 */
package app.gamemode

import com.jaldavex.casino.api.UserDto
import com.jaldavex.casino.domain.model.CasinoUser

internal fun UserDto.toDomain(): CasinoUser {
    return CasinoUser(
        lastPlayedGames = this.lastPlayedGames?.map { it.toGame() } ?: emptyList(),
        gamesToResume = this.gamesToResume?.map { it.toDomain() } ?: emptyList()
    )
}
