/*
 * Checks the toStatus extension on a nullable Int: codes 1 to 4 map in order to VALID, SUSPENDED,
 * CLOSED and INVISIBLE, while null or 9 map to NONE.
 */
package app.betting.selection

import org.junit.Assert.assertEquals
import org.junit.Test

/** A market selection's state, read from the code the offer sends. */
class SelectionStatusTest {

    @Test
    fun `known codes give their state, a missing or unknown code gives none`() {
        assertEquals(
            listOf(SelectionStatus.VALID, SelectionStatus.SUSPENDED, SelectionStatus.CLOSED, SelectionStatus.INVISIBLE),
            listOf(1, 2, 3, 4).map { it.toStatus }
        )
        assertEquals(SelectionStatus.NONE, (null as Int?).toStatus)
        assertEquals(SelectionStatus.NONE, 9.toStatus)
    }
}
