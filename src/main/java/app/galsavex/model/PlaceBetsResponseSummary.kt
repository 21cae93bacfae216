/*
 * Groups the results of a bet placement into successful and failed response lists; the slip type
 * and request summaries are mutable, so they can be set after construction.
 */
package app.galsavex.model

import com.jaldavex.androidsportmodule.domain.placebet.models.PlaceBetsRequestDto
import com.jaldavex.androidsportmodule.domain.placebet.models.PlaceBetsResponseDto
import com.jaldavex.androidsportmodule.features.galsavex.BetType

data class PlaceBetsResponseSummary(
    val success: List<PlaceBetsResponseDto>,
    val errors: List<PlaceBetsResponseDto>,
    var bettingSlipType: BetType? = null,
    var placedBetsSummary: List<PlaceBetsRequestDto>? = emptyList()
) {
    /**
     * True when at least one response is in the success list; the errors list plays no part.
     */
    fun hasSuccess(): Boolean {
        return success.isNotEmpty()
    }
}
