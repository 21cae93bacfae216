/*
 * Converts Bet domain objects, one at a time or as a list, into PlaceBetsRequestDto payloads. Each
 * selection goes through toPlaceBetsSelectionDto, and the optional system-bet info goes through an
 * extension that passes null along.
 */
package galsavex.mapping

import app.betting.Bet
import app.betting.SystemBetInfo
import com.jaldavex.galsavex.api.PlaceBetsRequestDto
import com.jaldavex.galsavex.api.SystemBetInfoDto

internal fun Bet.toPlaceBetsRequestDto(): PlaceBetsRequestDto = PlaceBetsRequestDto(
    selections.map { it.toPlaceBetsSelectionDto() },
    systemBetInfo.toSystemBetInfoDto(),
    amount,
    tokenDelay,
    multipleBoostId,
    isFreebet
)

/**
 * A null receiver returns null, so a bet without system info sends no SystemBetInfoDto.
 */
fun SystemBetInfo?.toSystemBetInfoDto(): SystemBetInfoDto? {
    return this?.let {
        SystemBetInfoDto(this.code, name = this.name)
    }
}

@JvmName("toPlaceBetsRequestDtos")
internal fun List<Bet>.toPlaceBetsRequestDto(): List<PlaceBetsRequestDto> = this.map { it.toPlaceBetsRequestDto() }
