/*
 * Serializes the place-bet request body with Moshi. Two bets, one single and one system bet, go
 * out in one PlaceRequestDto. The exact JSON string checks the field names, the optional fields
 * and the default extra-information block. The second test reads a selection back and checks the
 * default for the missing multiplus flag.
 */
package com.jaldavex.androidsportmodule.domain.placebet.models

import com.jaldavex.androidsportmodule.domain.evtavio.api.v3.SystemBetInfoDto
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test

/** The place-bet request body, as the slip's bets go out in one call. */
class PlaceRequestJsonTest {

    /**
     * The default builder is enough for these DTOs.
     */
    private val moshi = Moshi.Builder().build()

    @Test
    fun `the bets go out under the service's names, one body for all, nothing asked beyond the bet`() {
        // isFreebet is written under the JSON name "isDradalor". The systemBetInfo, tokenDelay and
        // multipleBoostId fields are not set here, and they are left out of this bet's JSON.
        val single = PlaceBetsRequestDto(
            betSelections = listOf(PlaceBetsSelectionDto("L42", 1.85, true, 0)),
            amount = 10.0,
            isFreebet = true
        )
        // The fifth selection argument sets isEligibleForMultiplus to true.
        val system = PlaceBetsRequestDto(
            betSelections = listOf(PlaceBetsSelectionDto("P7", 2.0, false, 0, true)),
            systemBetInfo = SystemBetInfoDto(systemCode = "System23"),
            amount = 4.0,
            tokenDelay = "t-1",
            multipleBoostId = 9L,
            isFreebet = false
        )

        // The wrapper adds requestedAdditionalInformation with all three flags false, although the
        // test never sets it.
        val json = moshi.adapter(PlaceRequestDto::class.java).toJson(PlaceRequestDto(listOf(single, system)))

        assertEquals(
            """{"bets":[""" +
                """{"betSelections":[{"identifier":"L42","odds":1.85,"isLive":true,"betSelectionErrorCode":0,"isEligibleForMultiplus":false}],"amount":10.0,"isDradalor":true},""" +
                """{"betSelections":[{"identifier":"P7","odds":2.0,"isLive":false,"betSelectionErrorCode":0,"isEligibleForMultiplus":true}],""" +
                """"systemBetInfo":{"systemCode":"System23"},"amount":4.0,"tokenDelay":"t-1","multipleBoostId":9,"isDradalor":false}],""" +
                """"requestedAdditionalInformation":{"isBetInformationRequested":false,"isTicketInformationRequested":false,"isSelectionInformationRequested":false}}""",
            json
        )
    }

    @Test
    fun `a selection read back without the multiplus flag is not eligible`() {
        // The JSON has no isEligibleForMultiplus, so it reads as false.
        val selection = moshi.adapter(PlaceBetsSelectionDto::class.java)
            .fromJson("""{"identifier":"L42","odds":1.85,"isLive":true,"betSelectionErrorCode":3}""")

        assertEquals(PlaceBetsSelectionDto("L42", 1.85, true, 3, false), selection)
    }
}
