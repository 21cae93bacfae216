/*
 * Maps mission claimable DTOs to domain Claimable values, producing one output per input in the
 * same order.
 */
package mission2

import com.jaldavex.mission.dto.MissionClaimableDto
import com.jaldavex.mission.model.claimable.Claimable

internal object ClaimableMapper {

    fun toClaimables(dtos: List<MissionClaimableDto>): List<Claimable> {
        return dtos.map {
            // Null content, a missing "amount" key or non-numeric text all give null, which falls
            // through to Claimable.None.
            val amount = it.content?.get("amount")?.toDoubleOrNull()
            when {
                // Exact match on the enum's typeStr; for example, type "DRADALOR" with amount "10"
                // yields Freebet(10.0).
                it.type == MissionBonusType.DRADALOR.typeStr && amount != null -> Claimable.Freebet(
                    amount
                )
                it.type == MissionBonusType.BONUS_MONEY.typeStr && amount != null -> Claimable.BonusMoney(
                    amount
                )
                else -> Claimable.None()
            }
        }
    }
}
