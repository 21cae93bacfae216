/*
 * Builds a placement summary with one rejected bet and passes it to
 * PlaceBetsErrorMapper.mapPlaceBetsError, along with the bet type string and whether the placement
 * was already a re-offer. exceptionMode picks the kind of failure, and reOfferType names the
 * re-offer if there is one. betErrorCode and betErrorMessage carry the back end's error. A null
 * result, checked in the last test, means nothing failed.
 */
package app.galsavex.errors

import app.autoaccept.AutoAcceptType
import app.betting.BetChangeType
import app.betting.BetErrorCode
import app.betting.BetRejectReason
import app.betting.BetStatus
import app.betting.PlaceBetsResponse
import app.betting.PlaceBetsSummary
import app.betting.SelectionStatus
import com.jaldavex.galsavex.domain.models.Selection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The slip's reading of a refused placement: a re-offer, the back end's error, or a generic failure. */
class PlaceBetsErrorMapperTest {

    /**
     * Selections default to live, with no error status and odds of 2.0; only status and liveness
     * vary between cases.
     */
    private fun selection(id: Long, status: SelectionStatus = SelectionStatus.NONE, live: Boolean = true) =
        Selection(id, live, 2.0, selectionErrorCode = status)

    /**
     * code is the back end's error code on the rejected bet. Its message is always "refused",
     * which the notLive case checks is passed through.
     */
    private fun refused(code: Int, vararg selections: Selection) = PlaceBetsSummary(emptyList(), listOf(
        PlaceBetsResponse(0, "", BetStatus.STATUS_REJECTED, code, "refused", 0, selections.toList(), 5.0, null, null, 0, false,
            AutoAcceptType.VOID)))

    /**
     * The non-null assertion means this helper is used only for cases expected to fail.
     */
    private fun map(summary: PlaceBetsSummary, type: String = "multiple_live_bet", retry: Boolean = false) =
        PlaceBetsErrorMapper.mapPlaceBetsError(summary, type, retry)!!

    @Test
    fun `a single live selection at new odds is re-offered, any other single refusal gives the back end's code`() {
        val oddsChanged = map(refused(60, selection(1, SelectionStatus.ODDS_CHANGED)), "single_bet")
        assertEquals(BetRejectReason.IXRIZA_ERROR, oddsChanged.exceptionMode)
        assertEquals(BetChangeType.ODDS_CHANGED, oddsChanged.reOfferType)
        // The same odds change on a selection that is not live is no re-offer; the back end's code
        // and message are passed on instead.
        val notLive = map(refused(60, selection(1, SelectionStatus.ODDS_CHANGED, live = false)), "single_bet")
        assertEquals(BetRejectReason.API_CODE_ERROR, notLive.exceptionMode)
        assertEquals(BetErrorCode.SELECTION_ODDS_CHANGED, notLive.betErrorCode)
        assertEquals("refused", notLive.betErrorMessage)
    }

    @Test
    fun `a refusal with a code the app does not know is an unmanaged error, not OK`() {
        assertEquals(BetErrorCode.UN_MANAGED_ERROR, map(refused(999, selection(1)), "single_bet").betErrorCode)
    }

    @Test
    fun `a multiple is re-offered for one live failing selection, a changed one only with three selections or more`() {
        val odds = map(refused(60, selection(1), selection(2, SelectionStatus.ODDS_CHANGED)))
        assertEquals(BetChangeType.ODDS_CHANGED, odds.reOfferType)
        // The ended selection is one of three, so a selection-changed re-offer is made. The same
        // ended selection among two, just below, fails generically.
        val ended = map(refused(110, selection(1), selection(2), selection(3, SelectionStatus.ENDED)))
        assertEquals(BetRejectReason.IXRIZA_ERROR, ended.exceptionMode)
        assertEquals(BetChangeType.SELECTION_CHANGED, ended.reOfferType)
        val endedOfTwo = map(refused(110, selection(1), selection(3, SelectionStatus.ENDED)))
        assertEquals(BetRejectReason.GENERIC_ERROR, endedOfTwo.exceptionMode)
        assertNull(endedOfTwo.reOfferType)
        // Two failing selections in one multiple give a generic failure instead of a re-offer.
        assertEquals(BetRejectReason.GENERIC_ERROR,
            map(refused(60, selection(1, SelectionStatus.ODDS_CHANGED), selection(2, SelectionStatus.ENDED))).exceptionMode)
        // Code 20 with no failing selection keeps the back end's code as the failure.
        assertEquals(BetRejectReason.API_CODE_ERROR, map(refused(20, selection(1), selection(2))).exceptionMode)
    }

    @Test
    fun `a placed re-offer that is refused again is a generic failure, and any accepted bet is no failure`() {
        assertEquals(BetRejectReason.GENERIC_ERROR, map(refused(60, selection(1, SelectionStatus.ODDS_CHANGED)), "single_bet", true).exceptionMode)
        val refusedOne = refused(20, selection(1)).errors
        // The same responses are also placed in the summary's first list, which refused leaves
        // empty, and that makes the mapper return null.
        assertNull(PlaceBetsErrorMapper.mapPlaceBetsError(PlaceBetsSummary(refusedOne, refusedOne), "single_bet", false))
    }
}
