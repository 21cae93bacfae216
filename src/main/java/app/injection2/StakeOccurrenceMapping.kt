/*
 * Converts an occurrence to its JSON model, turning the BigDecimal stake into a Double.
 */
package app.injection2

import com.jaldavex.galsavex.domain.models.suggestedstake.StakeOccurrenceJson

fun StakeOccurrence.toJson() = StakeOccurrenceJson(
    stake = stake.toDouble(),
    occurrence = occurrence
)
