/*
 * Checks which selections a multiple bet may combine, and how many error-free selections a slip
 * holds. Each selection is built with the sel helper.
 */
package app.bet.status

import app.betting.BetError
import com.jaldavex.galsavex.domain.models.Selection
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import sport.SportEnum

/** Which selections a multiple may combine, and the slip's error states. */
class SelectionRulesTest {

    /**
     * Builds a pre-match selection at odds 2.0 with a single key entry. Only the id, event, sport,
     * key, outright flag and competition vary, and the competition defaults to 9.
     */
    private fun sel(id: Long, event: Long, sport: SportEnum, key: String, outright: Boolean = false, competition: Int = 9) =
        Selection(id = id, isLive = false, odds = 2.0, eventId = event, sportEnum = sport, keys = mapOf("k" to key), isOutright = outright, competitionId = competition)

    @Test
    fun `a multiple refuses two picks of one event, and shared params unless both are plain picks of a listed sport`() {
        // The same event 5 gives false even though the keys a and b differ.
        assertFalse(sel(1, 5, SportEnum.TENNIS, "a").isCompatibleWith(sel(2, 5, SportEnum.TENNIS, "b")))
        // Different events that share key a conflict for tennis.
        assertFalse(sel(1, 5, SportEnum.TENNIS, "a").isCompatibleWith(sel(2, 6, SportEnum.TENNIS, "a")))
        assertTrue(sel(1, 5, SportEnum.TENNIS, "a").isCompatibleWith(sel(2, 6, SportEnum.TENNIS, "b")))
        // For football the shared key a across events 5 and 6 is allowed.
        assertTrue(sel(1, 5, SportEnum.FOOTBALL, "a").isCompatibleWith(sel(2, 6, SportEnum.FOOTBALL, "a")))
        // An outright in the same competition 9 with the same key conflicts. Moving the other pick
        // to competition 8 lifts the conflict, as the next assertion shows.
        assertFalse(sel(1, 5, SportEnum.FOOTBALL, "a", outright = true).isCompatibleWith(sel(2, 6, SportEnum.FOOTBALL, "a")))
        assertTrue(sel(1, 5, SportEnum.FOOTBALL, "a", outright = true).isCompatibleWith(sel(2, 6, SportEnum.FOOTBALL, "a", competition = 8)))

        val slip = listOf(sel(1, 5, SportEnum.TENNIS, "a"), sel(2, 6, SportEnum.TENNIS, "b"))
        assertTrue(slip[0].isCompatibleWithAll(slip))
        // The slip passes when it includes the first selection itself, yet appending a copy of
        // that selection makes it fail.
        assertFalse(slip[0].isCompatibleWithAll(slip + slip[0].copy()))
    }

    @Test
    fun `a slip counts as two ok only with two selections without error`() {
        val ok = sel(1, 5, SportEnum.TENNIS, "a")
        val ended = ok.copy(id = 2, errorStatus = BetError.ERROR_ENDED)
        val slip = listOf(ok, ended, ok.copy(id = 3))

        // ok, ended and a third copy leave two selections without error, so the result is true.
        // Dropping the copy leaves one, so the result is false.
        assertTrue(slip.atLeastTwoOk())
        assertFalse(listOf(ok, ended).atLeastTwoOk())
    }
}
