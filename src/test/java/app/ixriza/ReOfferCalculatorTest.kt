/*
 * Checks ReOfferCalculator on a bonus-money single at odds 2.0 with stake 10 that the server
 * rejects with the odds changed to 2.5. createReOfferFromError reads the new odds from the
 * response in the error and compares old and new winnings. updateBetWithSelection rebuilds the bet
 * at the new odds. The bonus calculator reads its settings through the StandInBackend class rule,
 * and odds use the PT regulation.
 */
package app.ixriza

import app.autoaccept.AutoAcceptType
import app.betting.Bet
import app.betting.BetChangeType
import app.betting.BetRejectReason
import app.betting.BetStatus
import app.betting.PlaceBetsResponse
import app.betting.SelectionStatus
import app.betting.SubmitBetException
import app.di.modules.BetsSettingsApiClient
import app.di.modules.BetsSettingsStore
import app.format.CurrencyStore
import app.ui2.SystemWrapper
import app.zalritix.FreebetMode
import backend.server.StandInBackend
import com.jaldavex.galsavex.domain.models.Selection
import com.jaldavex.galsavex.feature.BettingSlipBonusCalculator
import com.jaldavex.sdk.lifecycle.AppLifecycleObserver
import com.jaldavex.user.UserSessionManager
import config.AppRegulation
import odds.OddsCalculator
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

/** A re-offer of a single whose odds changed: old and new odds, and the winnings the slip shows for both. */
@RunWith(RobolectricTestRunner::class)
class ReOfferCalculatorTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInBackend()
    }

    private val calculator = ReOfferCalculator(
        BettingSlipBonusCalculator(BetsSettingsStore(AppLifecycleObserver(), BetsSettingsApiClient(backend.retrofit()), SystemWrapper(),
            UserSessionManager(CurrencyStore(), backend.tokens()))),
        OddsCalculator(AppRegulation.PT)
    )

    /**
     * Selection 7 is live at odds 2.0, the amount is 10.0, and the bet is of bonus money.
     */
    private val bet = Bet(listOf(Selection(7, true, 2.0)), amount = 10.0, isFreebet = true)

    /**
     * The error's response repeats selection 7 at 2.5, marked ODDS_CHANGED; that is the new price.
     */
    private fun reoffer(mode: FreebetMode) = calculator.createReOfferFromError(SubmitBetException(
        BetRejectReason.IXRIZA_ERROR, reOfferType = BetChangeType.ODDS_CHANGED, reOfferResponseInError = PlaceBetsResponse(
            0, "", BetStatus.STATUS_REJECTED, 60, null, 0, listOf(Selection(7, true, 2.5, selectionErrorCode = SelectionStatus.ODDS_CHANGED)),
            10.0, null, null, 0, true, AutoAcceptType.VOID)
    ), listOf(bet), mode)

    @Test
    fun `a re-offer compares the old odds and winnings with the new, and the bet is placed again at the new odds`() {
        val data = reoffer(FreebetMode.RealMoney)

        assertEquals(listOf(BigDecimal("2.00"), BigDecimal("2.50")), listOf(data.oldOdds, data.newOdds))
        // In RealMoney mode the stake counts in the winnings: 10 × 2.0 = 20.00 before and 10 × 2.5
        // = 25.00 after.
        assertEquals(listOf(BigDecimal("20.00"), BigDecimal("25.00")), listOf(data.oldPotentialWinningsWithBonus, data.newPotentialWinnings))
        val again = calculator.updateBetWithSelection(data, listOf(bet), "token")
        assertEquals(listOf(2.5), again.selections.map { it.odds })
        // The new bet takes the odds from the re-offer and the delay token passed in.
        assertEquals("token", again.tokenDelay)
    }

    @Test
    fun `a bet of bonus money pays back no stake in the bonus mode`() {
        val data = reoffer(FreebetMode.Freebet)

        // In Freebet mode the stake of 10 is not paid back: 20.00 − 10 = 10.00 and 25.00 − 10 =
        // 15.00.
        assertEquals(listOf(BigDecimal("10.00"), BigDecimal("15.00")), listOf(data.oldPotentialWinningsWithBonus, data.newPotentialWinnings))
    }
}
