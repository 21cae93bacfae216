/*
 * Computes boosted odds and bonus amounts for multiple bets from the bonus settings in
 * BetsSettingsStore. Selections are counted as eligible by availability and minimum odds, and the
 * count selects a bonus step. The step's percentage is spread across the eligible selections as a
 * per-selection odds multiplier. The resulting odds and stake give a bonus amount that capBonus
 * can limit. Config-derived getters re-read the settings on each access, while the step list and
 * its lowest and highest entries are fixed at construction.
 */
package com.jaldavex.androidsportmodule.features.galsavex

import app.zalritix.AppliedBetBonusInfo
import app.zalritix.BonusStep
import app.di.modules.BetsSettingsStore
import regulation.RegulationBehavior
import com.jaldavex.androidsportmodule.domain.galsavex.models.BettingSlipSelection
import com.jaldavex.androidsportmodule.domain.placebet.models.PlaceBetsSelectionDto
import com.jaldavex.sdk.extension.isTrue
import com.jaldavex.sdk.extension.setScaleHalfUp as roundToDefaultScale
import com.jaldavex.sdk.extension.ceilToScale as ceilToDefaultScale
import com.jaldavex.sdk.extension.toBigDecimal as toRoundedBigDecimal
import com.jaldavex.sdk.extension.zeroAmount
import java.math.BigDecimal
import kotlin.math.pow

class BettingSlipBonusCalculator(private val settingsManager: BetsSettingsStore, private val regulationBehavior: RegulationBehavior) {

    /**
     * A getter, so each property built on it follows the current settings rather than a cached
     * copy.
     */
    private val bonusConfig: AppliedBetBonusInfo?
        get() = settingsManager.getCurrentSettings().appliedBetBonusInfo

    /**
     * Defaults when no bonus config exists: at most 20 selections, and at least 2 from
     * minSelections.
     */
    private val maxSelections: Int
        get() = bonusConfig?.maxNbSelection ?: 20

    private val minOdds: BigDecimal
        get() = bonusConfig?.minOdds ?: AppliedBetBonusInfo.DEFAULT_MIN_ODDS

    private val isStakeIncluded: Boolean
        get() = bonusConfig?.isGrossWinnings.isTrue()

    /**
     * Zero disables capping in capBonus.
     */
    val maxBonus: BigDecimal
        get() = bonusConfig?.maxBoostAmount ?: zeroAmount

    val minSelections: Int
        get() = bonusConfig?.minNbSelection ?: 2

    /**
     * Computed once at construction. Steps with a percentage of zero or less are dropped, and for
     * a repeated percentage only the first step is kept. Config order is preserved, which
     * findBonusStepForCount and findNextBonusStep rely on.
     */
    private val bonusSteps: List<BonusStep> = bonusConfig?.bonusSteps
            ?.filter { it.percentage > 0 }
            // remove duplicates
            ?.distinctBy { it.percentage }
            .orEmpty()

    val maxPayoutCents: Long
        get() = bonusConfig?.multipleBoostId ?: 0L
    /**
     * Null when no step survives the filtering.
     */
    val lowestBonusStep = bonusSteps.minByOrNull { it.percentage }
    val highestBonusStep = bonusSteps.maxByOrNull { it.percentage }

    private fun applyBonusIfEligible(
            eligible: Boolean,
            odds: BigDecimal,
            bonusStep: BonusStep,
            count: Int
    ): BigDecimal {

        return if (eligible) {
            applyBonusStep(odds, bonusStep, count)
        } else {
            odds
        }
    }

    /**
     * Raises (1 + percentage/100) to the power 1/count, so count boosted selections multiply the
     * total by the full step. Example: 10% with count 2 gives a factor of about 1.0488, and odds
     * of 2.00 become about 2.0976 before ceiling. A count of zero or less returns the odds
     * unchanged.
     */
    fun applyBonusStep(odds: BigDecimal, bonusStep: BonusStep, count: Int): BigDecimal {
        return if (count > 0) {
            val oddsWithBonus = odds.multiply(BigDecimal((
                1 + bonusStep.percentage / 100.0).pow(1.0 / count).toString()))

            oddsWithBonus.ceilToDefaultScale()

        } else odds
    }

    /**
     * Example, net winnings, unregulated, 10% step: odds 3.00 and stake 10 give 30 - 10 = 20, then
     * 20 × 0.10 = 2.00. When regulated the percentage is not applied, so the full winnings are
     * returned.
     */
    fun calculateBonusAmount(totalOdds: BigDecimal, stake: BigDecimal, bonusStep: BonusStep): BigDecimal {
        val multiple = totalOdds * stake
        var totalBonus = multiple.roundToDefaultScale() - if (isStakeIncluded) BigDecimal.ZERO else stake

        if (!regulationBehavior.isRegulated) {
            totalBonus *= (bonusStep.percentage / 100.0).toRoundedBigDecimal()
            totalBonus = totalBonus.roundToDefaultScale()
        }
        return totalBonus
    }

    /**
     * Example: with maxBonus 50 a bonus of 60 returns 50; with maxBonus 0 every bonus passes
     * through unchanged.
     */
    fun capBonus(potentialBonus: BigDecimal): BigDecimal {
        // Cap it to the max bonus only if you have a maximum bonus
        return if (potentialBonus >= maxBonus && maxBonus > zeroAmount) maxBonus else potentialBonus
    }

    /**
     * Count the number of selections that have available additional odd specially for multiples
     */
    fun countMultiplusSelections(selections: List<BettingSlipSelection>): Int {

        // A selection counts only when it is available for multiplus, has a quantity of 0 and has
        // odds at or above minOdds.
        var multiPlusSelectionCount = 0
        if (selections.isNotEmpty()) {
            selections.forEach { it ->
                if (isMultiplusEligible(it)) {
                    multiPlusSelectionCount++
                }
            }

        }
        return multiPlusSelectionCount
    }

    /**
     * Null or empty gives 0; only the DTO's own flag is checked, with no minimum-odds test.
     */
    fun countMultiplusDtos(list: List<PlaceBetsSelectionDto>?): Int {

        var multiPlusSelectionCount = 0
        if (list != null && list.isNotEmpty()) {
            list.forEach { dto ->
                if (dto.isEligibleForMultiplus) {
                    multiPlusSelectionCount++
                }
            }

        }
        return multiPlusSelectionCount
    }


    /**
     * Finds the last bonus step whose required number of selections lies between
     * the minimum number of selections and [count].
     */
    fun findBonusStepForCount(count: Int): BonusStep? {
        // Example: steps in config order needing 2, 3 and 5 selections, minSelections 2 and count
        // 4 give the step for 3. A count below minSelections gives null.
        return bonusSteps.findLast { step -> step.nbSelections in minSelections..count }
    }

    fun findBonusStepForSelections(selections: List<BettingSlipSelection>): BonusStep? {
        val count = countMultiplusSelections(selections)
        return findBonusStepForCount(count)
    }

    fun findBonusStepForDtos(selections: List<PlaceBetsSelectionDto>?): BonusStep? {
        val count = countMultiplusDtos(selections)
        return findBonusStepForCount(count)
    }

    fun findNextBonusStep(selections: List<BettingSlipSelection>): BonusStep? {
        val count = countMultiplusSelections(selections)
        // First step in config order needing more selections than the current eligible count, up
        // to maxSelections. Example: count 3 with steps 2, 3 and 5 gives 5.
        return bonusSteps.find { step -> step.nbSelections in count + 1..maxSelections }
    }

    fun isMultiplusAvailable(selection: BettingSlipSelection) =
        if (selection.isLive) {
            selection.selectionDto.isEligibleForMultiplus
        } else {
            selection.market.isAvailableForMultiplus
        }

    fun isMultiplusEligible(selection: BettingSlipSelection): Boolean =
            isMultiplusAvailable(selection) && isAtOrAboveMinOdds(selection)

    /**
     * Both odds checks require a quantity of 0, so a selection with any other quantity falls in
     * neither the low-odds nor the boosted product.
     */
    private fun isBelowMinOdds(selection: BettingSlipSelection): Boolean =
        selection.quantity == 0 &&
            selection.selectionDto.odds.toRoundedBigDecimal() < minOdds

    private fun isAtOrAboveMinOdds(selection: BettingSlipSelection): Boolean =
            selection.quantity == 0 &&
            selection.selectionDto.odds.toRoundedBigDecimal() >= minOdds

    fun calculateLowOddsTotal(selections: List<BettingSlipSelection>): BigDecimal {
        val lowOddsSelections = selections.filter { isBelowMinOdds(it) }
        // Folding from 1.00 makes an empty list yield 1.00, which is neutral when multiplied in
        // calculateBonusTotalOdds.
        val lowOddsTotal = lowOddsSelections.fold(BigDecimal("1.00")) { total, selection ->
            total * selection.selectionDto.odds.toRoundedBigDecimal()
        }
        return lowOddsTotal.roundToDefaultScale()
    }

    fun calculateMultiplusOddsTotal(selections: List<BettingSlipSelection>): BigDecimal {

        val qualifySelections = selections.filter { isMultiplusEligible(it) }
        val multiplusTotal = qualifySelections.fold(BigDecimal("1.00")) { total, selection ->
            total * selection.selectionDto.odds.toRoundedBigDecimal()
        }
        return multiplusTotal.roundToDefaultScale()
    }


    fun calculateBonusTotalOdds(selections: List<BettingSlipSelection>, bonusStep: BonusStep): BigDecimal {
        val bonusOdds = calculateBonusOdds(selections, bonusStep)
        val lowOddsTotal = calculateLowOddsTotal(selections)

        // The product of the two rounded factors is returned without rounding again.
        return bonusOdds * lowOddsTotal
    }

    fun calculateBonusOdds(selections: List<BettingSlipSelection>, bonusStep: BonusStep): BigDecimal {

        // Every selection at or above minOdds contributes its odds, but only those also available
        // for multiplus are boosted. The root count is the number of eligible selections.
        val validSelections = selections.filter { isAtOrAboveMinOdds(it) }
        val count = countMultiplusSelections(selections)
        val bonusOdds = validSelections.fold(BigDecimal("1.00")) { total, selection ->
            total * applyBonusIfEligible(
                isMultiplusAvailable(selection),
                selection.selectionDto.odds.toRoundedBigDecimal(), bonusStep, count
            )
        }
        return bonusOdds.roundToDefaultScale()
    }

    fun calculateBonusOddsForDtos(selections: List<PlaceBetsSelectionDto>, bonusStep: BonusStep): BigDecimal {
        // No minimum-odds filter is applied here. The eligible count is recomputed for each
        // element but is the same each time.
        return selections.fold(BigDecimal("1.00")) { total, selection ->
            total * applyBonusIfEligible(
                selection.isEligibleForMultiplus,
                selection.odds.toRoundedBigDecimal(), bonusStep, countMultiplusDtos(selections)
            )
        }.roundToDefaultScale()
    }
}
