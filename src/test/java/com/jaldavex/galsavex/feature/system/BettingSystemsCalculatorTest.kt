package com.jaldavex.galsavex.feature.system

import app.betting.ValidityStatus
import app.galsavex.system.SystemTemplate
import backend.server.StandInBackend
import com.jaldavex.galsavex.Slip
import com.jaldavex.galsavex.domain.models.Selection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The systems a slip offers and the lines behind each, with the validator as the DI component builds it. */
@RunWith(RobolectricTestRunner::class)
class BettingSystemsCalculatorTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInBackend()
    }

    private val context = RuntimeEnvironment.getApplication()
    /**
     * JUnit 4 builds a new test instance for each test method, so each test that touches the
     * calculator gets its own Slip and calculator, built on first use.
     */
    private val calculator by lazy { BettingSystemsCalculator(Slip(backend, context).validator) }
    /**
     * legs(3) gives ids 1, 2 and 3, none live. Every other Selection field keeps its default,
     * which these tests treat as a valid leg.
     */
    private fun legs(n: Int) = (1..n).map { Selection(id = it.toLong(), isLive = false, odds = 2.0) }

    @Test
    fun `each size offers its systems, the one with singles only when every leg is valid`() {
        assertEquals(listOf("2/3", "Trixie", "Patent"), calculator.getAvailableSystems(legs(3)).map { it.name })
        // Two valid legs plus a copy with id 9 that is SUSPENDED still make three legs and still
        // offer 2/3 and Trixie, but Patent, the three-leg system with singles, drops out.
        assertEquals(listOf("2/3", "Trixie"), calculator.getAvailableSystems(legs(2) + legs(1).map { it.copy(id = 9, status = ValidityStatus.SUSPENDED) }).map { it.name })
        assertEquals(listOf("2/4", "3/4", "Yankee", "Lucky 15"), calculator.getAvailableSystems(legs(4)).map { it.name })
        assertEquals(7, calculator.getAvailableSystems(legs(8)).size)
        // Two legs here, and nine on the next line, offer no system, so in these checks only sizes
        // three to eight offer any.
        assertEquals(emptyList<SystemTemplate>(), calculator.getAvailableSystems(legs(2)))
        assertEquals(emptyList<SystemTemplate>(), calculator.getAvailableSystems(legs(9)))
    }

    @Test
    fun `a system's lines are every combination of its sizes, and k-of-n systems are named through the resource`() {
        // Yankee: 6 doubles, 4 trebles, 1 four-fold; Goliath: 247 lines.
        val yankee = calculator.getAvailableSystems(legs(4)).first { it.name == "Yankee" }
        // foldNumberPossibilities holds the fold sizes 2, 3 and 4. Mapping each size to its number
        // of combinations of the four legs checks both their order and their counts.
        assertEquals(listOf(6, 4, 1), yankee.foldNumberPossibilities.map { BettingSystemsCalculator.getCombinations(legs(4), it).size })
        // The folds of sizes 2 to 8 out of 8 legs add up to 2^8 − 1 − 8 = 256 − 9 = 247.
        assertEquals(247, (2..8).sumOf { BettingSystemsCalculator.getCombinations(legs(8), it).size })
        // The combinations come in lexicographic order of leg position: first without leg 4, then
        // without 3, then without 2, then without 1.
        assertEquals(listOf(setOf(1L, 2L, 3L), setOf(1L, 2L, 4L), setOf(1L, 3L, 4L), setOf(2L, 3L, 4L)),
            BettingSystemsCalculator.getCombinations(legs(4), 3).map { bet -> bet.selections.map { it.id }.toSet() })
        // A fold larger than the slip gives an empty list rather than an error.
        assertEquals(emptyList<Any>(), BettingSystemsCalculator.getCombinations(legs(2), 3))

        // Entry 1 of the five-leg systems is a k-of-n system whose name comes from a resource, so
        // only its "3/5" part is checked. Entry 3 on the next line has a fixed name.
        assertTrue(BettingSystemsCalculator.getDisplayName(context, calculator.getAvailableSystems(legs(5))[1]).contains("3/5"))
        assertEquals("Canadian", BettingSystemsCalculator.getDisplayName(context, calculator.getAvailableSystems(legs(5))[3]))
    }
}
