/*
 * Checks toPlaceBetsRequestDto, which maps a slip Bet to the place-bet request: each selection's
 * id gets an "L" prefix when live and "P" otherwise, its odds and flags are carried over and its
 * error status becomes a number, while the system bet maps to its code and name, or to null when
 * absent.
 */
package galsavex.mapping

import app.betting.Bet
import app.betting.SelectionStatus
import app.betting.SystemBetInfo
import com.jaldavex.galsavex.api.PlaceBetsSelectionDto
import com.jaldavex.galsavex.api.SystemBetInfoDto
import com.jaldavex.galsavex.domain.models.Selection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The place-bet request built from a bet of the slip. */
class BetRequestMapperTest {

    @Test
    fun `each selection goes out under its live or pre-match key with its error code, the system by its code`() {
        val bet = Bet(
            selections = listOf(
                Selection(id = 12, isLive = true, odds = 1.8, selectionErrorCode = SelectionStatus.ODDS_CHANGED, isEligibleForMultiplus = true),
                Selection(id = 13, isLive = false, odds = 2.0),
            ),
            systemBetInfo = SystemBetInfo(name = "2/3", code = "S23"),
            amount = 5.0,
            isFreebet = true,
        )

        val request = bet.toPlaceBetsRequestDto()

        // Live selection 12 is expected as "L12" with code 3 for ODDS_CHANGED; pre-match 13, built
        // with defaults, as "P13" with 0 and false.
        assertEquals(listOf(PlaceBetsSelectionDto("L12", 1.8, true, 3, true), PlaceBetsSelectionDto("P13", 2.0, false, 0, false)), request.betSelections)
        assertEquals(SystemBetInfoDto("S23", name = "2/3"), request.systemBetInfo)
        // A copy with no system info must map to a request whose systemBetInfo is null.
        assertNull(bet.copy(systemBetInfo = null).toPlaceBetsRequestDto().systemBetInfo)
    }
}
