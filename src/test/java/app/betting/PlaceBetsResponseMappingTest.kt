/*
 * Parses place-bet JSON with a plain Moshi adapter and maps it with toPlaceBetsResponse. The tests
 * check the status, the bet error, the selection ids and codes, and the auto-accept setting.
 */
package app.betting

import app.autoaccept.AutoAcceptType
import com.jaldavex.galsavex.api.PlaceBetsResponseDto
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The place-bet answer, from the service's JSON to the response the slip reads. */
class PlaceBetsResponseMappingTest {

    private val adapter = Moshi.Builder().build().adapter(PlaceBetsResponseDto::class.java)

    /**
     * The !! makes a JSON null answer fail the test at once instead of being mapped.
     */
    private fun map(json: String) = adapter.fromJson(json)!!.toPlaceBetsResponse()

    @Test
    fun `a rejected bet keeps its error, its selections' error codes and the user's auto-accept setting`() {
        val response = map(
            """{"stakeId":12,"reference":"R-1","status":5,"betError":{"code":21,"userMessage":"Odds changed"},
               "betSelections":[{"identifier":"123L","odds":1.8,"isLive":true,"betSelectionErrorCode":3},
                                {"identifier":"456P","odds":2.5,"isLive":false}],
               "userSettings":{"autoAcceptType":"ACCEPT_ALL"}}"""
        )

        // Status 5 in the JSON reads as rejected.
        assertEquals(BetStatus.STATUS_REJECTED, response.status)
        assertEquals(21, response.betErrorCode)
        assertEquals("Odds changed", response.betErrorMessage)
        // The identifiers 123L and 456P become ids 123 and 456, so the trailing letter is dropped
        // before the number is read.
        assertEquals(listOf(123L, 456L), response.betSelections.map { it.id })
        // Error code 3 maps to ODDS_CHANGED, and the selection sent without a code gets NONE.
        assertEquals(
            listOf(SelectionStatus.ODDS_CHANGED, SelectionStatus.NONE),
            response.betSelections.map { it.selectionErrorCode }
        )
        assertEquals(AutoAcceptType.ACCEPT_ALL, response.autoAcceptType)
    }

    @Test
    fun `an answer without status, error or selections reads as nothing placed`() {
        // Status 42 is not a known code and SOMETIMES is not a known type, so they fall back to
        // STATUS_NONE and VOID. The absent fields become 0, an empty reference and no selections.
        val response = map("""{"status":42,"userSettings":{"autoAcceptType":"SOMETIMES"}}""")

        assertEquals(BetStatus.STATUS_NONE, response.status)
        assertEquals(0, response.betErrorCode)
        assertEquals("", response.reference)
        assertTrue(response.betSelections.isEmpty())
        assertEquals(AutoAcceptType.VOID, response.autoAcceptType)
    }
}
