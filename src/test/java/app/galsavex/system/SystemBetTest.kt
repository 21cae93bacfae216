/*
 * Checks what SystemBet.calculateReturn gives for one line. Only the selections without an error
 * status count. A bonus-money bet loses its stake only in Freebet mode.
 */
package app.galsavex.system

import app.betting.BetError
import app.zalritix.FreebetMode
import com.jaldavex.galsavex.domain.models.Selection
import org.junit.Assert.assertEquals
import org.junit.Test
import java.math.BigDecimal

/** What a line of a system bet may return: its selections' odds times the stake. */
class SystemBetTest {

    /**
     * The third selection is ERROR_SUSPENDED, so only 1.5 × 2.1 = 3.15 counts.
     */
    private val bet = SystemBet(
        listOf(
            Selection(id = 1, isLive = false, odds = 1.5),
            Selection(id = 2, isLive = false, odds = 2.1),
            Selection(id = 3, isLive = false, odds = 9.0, errorStatus = BetError.ERROR_SUSPENDED),
        )
    )

    @Test
    fun `a line returns the stake times the odds of its selections without error, less the stake of a dradalor only`() {
        val stake = BigDecimal("10.00")

        // 10.00 × 3.15 = 31.5000; BigDecimal equality also compares scale, so the four decimals
        // matter.
        assertEquals(BigDecimal("31.5000"), bet.calculateReturn(stake, isFreebet = false, FreebetMode.Freebet))
        assertEquals(BigDecimal("31.5000"), bet.calculateReturn(stake, isFreebet = true, FreebetMode.RealMoney))
        // Only a bonus-money bet in Freebet mode has its stake taken off: 31.5000 − 10.00 =
        // 21.5000.
        assertEquals(BigDecimal("21.5000"), bet.calculateReturn(stake, isFreebet = true, FreebetMode.Freebet))
    }
}
