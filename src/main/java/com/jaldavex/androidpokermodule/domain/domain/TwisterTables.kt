package com.jaldavex.androidpokermodule.domain.domain

import com.jaldavex.androidpokermodule.domain.api.TwisterDto
import com.jaldavex.androidpokermodule.domain.api.TwisterTablesDto

/**
 * The twister tables open to buy into, and the table the player already sits at, if any.
 */
data class TwisterTables(
    val twisters: List<Twister>,
    val ongoingTwister: Twister?,
)

fun TwisterTablesDto.toDomain() = TwisterTables(
    twisters = twisters.map { it.toDomain() },
    ongoingTwister = ongoingTables?.firstOrNull()?.toDomain(),
)

/**
 * Missing amounts count as 0 and a missing validation flag as not required.
 */
fun TwisterDto.toDomain() = Twister(
    id = id,
    buyInAmount = buyInAmount ?: 0.0,
    maxWinningAmount = maxWinningAmount ?: 0.0,
    requiresValidation = requiresValidation ?: false,
    gameStartUrl = gameUrl,
    cashierUlr = cashierUrl,
    lobbyUlr = lobbyUrl,
    logoutUlr = logoutUrl,
)
