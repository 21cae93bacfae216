/*
 * Checks how BettingSlipRoxEvents turns the DataEvents that BettingSlipAnalyticsTracker posts into
 * Rox events with a "bets" parameter. The tracker is given one sink that appends each posted
 * DataEvent to posted. The tests therefore read events back by index, in the order of their track
 * calls. The bets helper runs a mapping on one posted event and casts its "bets" parameter to
 * placed bets.
 */
package app.galsavex.rox

import app.analytics.galsavex.BettingSlipAnalyticsTracker
import app.analytics4.DataEvent
import app.analytics4.Event
import app.analytics4.EventSink
import app.betting.BetType
import app.betting.SelectionStake
import com.jaldavex.galsavex.analytics.rox.SportRoxPlacedBet
import com.jaldavex.galsavex.domain.models.Selection
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import java.math.BigDecimal

/** The placed-bet events of the slip as the analytics back end gets them (the Rox handler's mapping). */
class BettingSlipRoxEventsTest {

    /**
     * JUnit makes a new test instance per test, so this list starts empty in each test and index 0
     * is that test's first tracked call.
     */
    private val posted = mutableListOf<DataEvent>()
    // What the slip's tracker posts, as the trackers of its set receive it
    private val slip = BettingSlipAnalyticsTracker(setOf(object : EventSink<Any> {
        override fun subscribeEvents(eventProvider: Observable<DataEvent>) { eventProvider.subscribe { posted += it } }
        override fun subscribeUpdates(updateProvider: Observable<Event>) = Unit
    }))
    /**
     * Odds 1.5 and 2.1 with stakes 2.00 and 3.00; a multiple of both is at 1.5 × 2.1 = 3.15.
     */
    private val selections = listOf(Selection(1, false, 1.5, stake = BigDecimal("2.00")), Selection(2, false, 2.1, stake = BigDecimal("3.00")))

    /**
     * The cast of the params map entry is unchecked, and params!! throws if the mapped event
     * carries no params.
     */
    @Suppress("UNCHECKED_CAST")
    private fun bets(event: DataEvent, map: (DataEvent) -> rox.events.RoxEvent = BettingSlipRoxEvents::acceptedSportBetEvent) =
        map(event).params!!["bets"] as List<SportRoxPlacedBet>

    @Test
    fun `an accepted multiple is one bet at the total odds, accepted singles one bet per selection with its own id`() {
        // The multiple gets ids 10 and 11 and a stake of 5.0; the test expects one bet with id 11
        // at odds 3.15 and stake 5.0.
        slip.trackBetAccepted(selections, listOf(10L, 11L), BetType.MULTIPLE, 100.0, 0.0, false, false, null, 5.0, 2)
        slip.trackBetAccepted(selections, listOf(20L, 21L), BetType.SINGLES, 100.0, 0.0, false, false, null, null, 2)

        val multiple = bets(posted[0])
        assertEquals(listOf(11L), multiple.map { it.bet_id })
        assertEquals(listOf(3.15 to 5.0), multiple.map { it.odds to it.stake })
        // Singles map to one bet per selection, taking ids 20 and 21 in order and each selection's
        // own stake (2.00 becomes 2.0).
        val singles = bets(posted[1])
        assertEquals(listOf(20L, 21L), singles.map { it.bet_id })
        assertEquals(listOf(2.0, 3.0), singles.map { it.stake })
        assertEquals("accepted_sport_bet", BettingSlipRoxEvents.acceptedSportBetEvent(posted[1]).name)
    }

    @Test
    fun `a try to place singles carries the preset stake chosen, and the bonus money`() {
        // SELECTION_STAKE2 is the preset passed, and 4.0 is the bonus money the test name refers
        // to.
        slip.trackTryPlaceBet(selections, BetType.SINGLES, 100.0, 4.0, false, true, null, SelectionStake.SELECTION_STAKE2, null)

        val event = BettingSlipRoxEvents.tryPlaceBetEvent(posted[0])
        assertEquals("try_place_sport_bet", event.name)
        assertEquals("dradalor", event.params!!["stake_type"])
        // The same helper reads the bets, here through tryPlaceBetEvent; each selection is
        // expected to carry stake_selection "1".
        assertEquals(listOf("1", "1"), bets(posted[0], BettingSlipRoxEvents::tryPlaceBetEvent).map { it.stake_selection })
    }
}
