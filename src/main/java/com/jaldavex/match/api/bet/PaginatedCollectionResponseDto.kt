/*
 * Wraps the list of bets read from the JSON "bets" key.
 */
package com.jaldavex.match.api.bet

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaginatedCollectionResponseDto(
    @Json(name = "bets") val bets: List<BetResponseDto>
)
