/*
 * Builds a PtUserSession from a logout result and a username supplied by the caller. If the result
 * has no user session, every field falls back to 0, 0.0 or an empty string. Dates and duration
 * stay as unparsed strings.
 */
package app.gamemode

import com.jaldavex.casino.api.PtLogoutResultDto
import com.jaldavex.casino.domain.model.PtUserSession

internal fun PtLogoutResultDto.toDomain(
    username: String?
) = PtUserSession(
    id = this.userSession?.id ?: 0,
    username = username ?: "",
    amountPlayed = this.userSession?.amountPlayed ?: 0.0,
    amountWon = this.userSession?.amountWon ?: 0.0,
    totalLoss = this.userSession?.totalLoss ?: 0.0,
    logOnDate = this.userSession?.logOnDate ?: "",
    logOutDate = this.userSession?.logOutDate ?: "",
    sessionDuration = this.userSession?.sessionDuration ?: ""
)
