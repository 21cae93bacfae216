package app.galsavex.system

import app.zalritix.FreebetMode
import app.betting.BetError
import com.jaldavex.galsavex.domain.models.Selection
import com.jaldavex.galsavex.feature.multiple.BettingSlipOddsCalculator
import java.math.BigDecimal

data class SystemBet(

    val selections: List<Selection>,

    val errorStatus: BetError = BetError.STATUS_OK
) {

    fun calculateReturn(
        stake: BigDecimal,
        isFreebet: Boolean,
        freebetMode: FreebetMode,
    ): BigDecimal {
        val potentialReturn = BettingSlipOddsCalculator.calculateTotalOdds(selections).multiply(stake)
        // Only a dradalor in Freebet mode loses its stake from the return. With total odds 3.0 and
        // a stake of 10, that gives 30 - 10 = 20; otherwise the full 30 is returned.
        val potentialGain = when {
            isFreebet && freebetMode == FreebetMode.Freebet -> potentialReturn.subtract(stake)
            else -> potentialReturn.subtract(BigDecimal.ZERO)
        }
        return potentialGain
    }
}
