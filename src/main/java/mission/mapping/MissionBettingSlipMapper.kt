/*
 * Converts the betting slip DTO to its display model, replacing a null title or body with an empty
 * string.
 */
package mission.mapping

import com.jaldavex.mission.dto.MissionDisplayBettingSlipDto
import com.jaldavex.mission.model.display.MissionDisplayBettingSlip

fun MissionDisplayBettingSlipDto.toBettingSlip(): MissionDisplayBettingSlip = MissionDisplayBettingSlip(
    title ?: "",
    body ?: ""
)
