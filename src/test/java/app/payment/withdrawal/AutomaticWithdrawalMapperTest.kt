/*
 * Parses AutomaticWithdrawalDto JSON with a plain Moshi and maps it with toAutomaticWithdrawal,
 * checking how the status and origin strings turn into enum values.
 */
package app.payment.withdrawal

import com.jaldavex.payment.api.AutomaticWithdrawalDto
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test

class AutomaticWithdrawalMapperTest {

    private val adapter = Moshi.Builder().build().adapter(AutomaticWithdrawalDto::class.java)

    /**
     * Amount and currency stay 20.5 EUR; only status and origin vary, and !! fails the test if
     * parsing gives null.
     */
    private fun withdrawal(status: String, origin: String) = adapter.fromJson(
        """{"amount":20.5,"currency":"EUR","status":"$status","origin":"$origin"}"""
    )!!.toAutomaticWithdrawal()

    @Test
    fun `an automatic withdrawal is read with its status and origin`() {
        assertEquals(
            AutomaticWithdrawal(20.5, "EUR", ValidationStatus.ON_HOLD, LimitStatus.LIMIT_THRESHOLD_REACHED),
            withdrawal("ON_HOLD", "LIMIT_THRESHOLD_REACHED")
        )
    }

    @Test
    fun `every origin but the threshold counts as other`() {
        // Each of these three origins, none of them the threshold one, is expected to map to
        // OTHER.
        for (origin in listOf("CLOSE_ACCOUNT", "REIMBURSEMENT", "CLEAN_CUSTOMER_FUNDS")) {
            assertEquals(LimitStatus.OTHER, withdrawal("SUCCESS", origin).origin)
        }
    }
}
