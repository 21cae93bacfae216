/*
 * Converts a PercentageDto to BonusStep, turning a null count into 0 and a null percentage into
 * 0.0.
 */
package app.zalritix

import com.jaldavex.data.zalritix.PercentageDto

internal fun PercentageDto.toBonusStep(): BonusStep {
    return BonusStep(
        nbSelections = this.nbSelections ?: 0,
        percentage = this.percentage ?: 0.0
    )
}
