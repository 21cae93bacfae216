/*
 * Immutable state of a system bet: the selections, the starting stake, the chosen and available
 * SystemTemplate values, the generated SystemBet list and a BetError status.
 */
package app.galsavex.system

import app.betting.BetError
import com.jaldavex.galsavex.domain.models.Selection
import java.math.BigDecimal

data class SystemModel(
    val selections: List<Selection>,

    val initialStake: BigDecimal,

    val currentSystemTemplate: SystemTemplate? = null,

    val systemBets: List<SystemBet>? = null,

    val availableSystemTemplates: List<SystemTemplate> = emptyList(),

    val statusCode: BetError = BetError.STATUS_OK
) {
    /**
     * The empty companion allows extension functions to be declared on SystemModel.Companion.
     */
    companion object
}
