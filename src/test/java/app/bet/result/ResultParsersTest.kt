/*
 * Checks that result strings parse only when they match a name exactly, including its case.
 */
package app.bet.result

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Bet and selection results as the bets' answers name them. */
class ResultParsersTest {

    @Test
    fun resultsAreReadByTheirExactName() {
        assertEquals(PlacementResult.FullCashout, "FullCashout".toPlacementResult())
        assertEquals(SelectionResult.Deadheat3, "Deadheat3".toSelectionResult())
    }

    @Test
    fun anUnknownOrDifferentlyCasedResultIsNull() {
        // Each string fails either by its case or by being unknown, and the parser answers null
        // instead of throwing.
        assertNull("win".toPlacementResult())
        assertNull("Won".toSelectionResult())
    }
}
