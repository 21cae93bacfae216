/*
 * Computes the boost for multiple bets: which bonus step applies to a number of selections, the
 * boosted odds of a slip, and the bonus amount for a stake, capped by the configured maximum.
 * Limits and flags are read from the current settings on each access. The step list is filtered
 * once, when the calculator is built. Selections are grouped by error status, by their odds
 * against the minimum and by the live or prematch eligibility flag. The odds helpers multiply
 * within those groups and round to two decimals.
 */
package com.jaldavex.galsavex.feature

import app.zalritix.AppliedBetBonusInfo
import app.zalritix.BonusStep
import app.betting.BetError as SelectionStatus
import com.jaldavex.galsavex.domain.models.Selection
import com.jaldavex.sdk.extension.ceilToScale as ceilToTwoDecimals
import com.jaldavex.sdk.extension.isTrue
import com.jaldavex.sdk.extension.roundToTwoDecimals
import com.jaldavex.sdk.extension.toBigDecimal
import com.jaldavex.sdk.extension.zeroAmount
import app.di.modules.BetsSettingsStore
import java.math.BigDecimal
import kotlin.math.pow

class BettingSlipBonusCalculator(private val settingsManager: BetsSettingsStore) {

    private val bonusConfig: AppliedBetBonusInfo?
        get() = settingsManager.getCurrentSettings().appliedBetBonusInfo

    val maxBonus: BigDecimal
        get() = bonusConfig?.maxBoostAmount ?: zeroAmount

    val timeout: Long
        get() = bonusConfig?.multipleBoostId ?: 0L

    /**
     * Without a bonus config, the defaults are at least 2 selections and at most 20. maxBonus then
     * defaults to a zero cap, which capBonus treats as no cap.
     */
    val minSelections: Int
        get() = bonusConfig?.minNbSelection ?: 2

    private val maxSelectionCount: Int
        get() = bonusConfig?.maxNbSelection ?: 20

    private val minOdds: BigDecimal
        get() = bonusConfig?.minOdds ?: AppliedBetBonusInfo.DEFAULT_MIN_ODDS

    /**
     * When this is true, calculateBonusReturn applies the percentage to the whole return instead
     * of to the profit.
     */
    private val isStakeIncluded: Boolean
        get() = bonusConfig?.isGrossWinnings.isTrue()

    /**
     * Steps with a percentage of zero or less are dropped. Of steps sharing a percentage, the
     * first is kept. List order is preserved: findNextStep takes the first match and
     * findLastStepUpTo takes the last.
     */
    private val bonusSteps = bonusConfig?.bonusSteps?.filter { it.percentage > 0 }?.distinctBy { it.percentage }.orEmpty()

    fun findStepForSelections(selections: List<Selection>): BonusStep? {
        return findLastStepUpTo(countEligibleSelections(selections))
    }

    /**
     * Example: 3 qualifying selections with steps for 2, 4 and 5 gives the step for 4. A step
     * above maxSelectionCount is never returned.
     */
    fun findNextStep(selections: List<Selection>): BonusStep? {
        val validCount = countEligibleSelections(selections)
        return bonusSteps.firstOrNull { step ->
            step.nbSelections in (validCount + 1)..maxSelectionCount
        }
    }

    /**
     * Selections below the minimum odds keep their plain odds. Selections without STATUS_OK appear
     * in neither factor.
     */
    fun calculateTotalBonusOdds(selections: List<Selection>, bonusStep: BonusStep): BigDecimal {
        val bonusMultiplier = calculateBonusMultiplier(selections, bonusStep)
        val nonQualifyingMultiplier = multiplyOddsBelowMinimum(selections)
        return bonusMultiplier * nonQualifyingMultiplier
    }

    /**
     * Unlike calculateBonusMultiplier, this boosts every selection flagged isEligibleForMultiplus,
     * whatever its error status or odds. The bonus is spread over that flag count.
     */
    fun calculateFullBonusOdds(selections: List<Selection>, bonusStep: BonusStep): BigDecimal {
        val bonusRate = BigDecimal("1.00")
        return selections.fold(bonusRate) { acc, sel ->
            acc * maybeApplyBonus(
                condition = sel.isEligibleForMultiplus,
                odds = sel.odds.toBigDecimal(),
                bonusStep = bonusStep,
                eligibleCount = countQualifyingSelections(selections)
            )
        }.roundToTwoDecimals()
    }

    /**
     * Only OK selections at or above the minimum odds take part. Of those, the ones passing
     * isEligibleForBonus are boosted, with n set to the qualifying count, and the rest keep their
     * odds.
     */
    fun calculateBonusMultiplier(selections: List<Selection>, bonusStep: BonusStep): BigDecimal {
        val validCount = countEligibleSelections(selections)
        val bonusRate = BigDecimal("1.00")
        return selections.filter { isAtOrAboveMinOdds(it) }.fold(bonusRate) { acc, sel ->
            acc * maybeApplyBonus(
                condition = isEligibleForBonus(sel),
                odds = sel.odds.toBigDecimal(),
                bonusStep = bonusStep,
                eligibleCount = validCount
            )
        }.roundToTwoDecimals()
    }


    fun multiplyEligibleOdds(selections: List<Selection>): BigDecimal {
        val productRate = BigDecimal("1.00")
        return selections.filter { isQualifying(it) }.fold(productRate) { acc, sel ->
            acc * sel.odds.toBigDecimal()
        }.roundToTwoDecimals()
    }

    fun multiplyOddsBelowMinimum(selections: List<Selection>): BigDecimal {
        val productRate: BigDecimal = BigDecimal("1.00")
        return selections.filter { isBelowMinOdds(it) }.fold(productRate) { acc, sel ->
            acc * sel.odds.toBigDecimal()
        }.roundToTwoDecimals()
    }

    fun countEligibleSelections(selections: List<Selection>): Int {
        return selections.count { isQualifying(it) }
    }

    fun countQualifyingSelections(selections: List<Selection>?): Int {
        return selections?.count { it.isEligibleForMultiplus } ?: 0
    }

    fun isQualifying(selection: Selection): Boolean {
        return isEligibleForBonus(selection) && isAtOrAboveMinOdds(selection)
    }

    fun hasMinSelections(selections: List<Selection>): Boolean {
        return countEligibleSelections(selections) >= minSelections
    }

    /**
     * Example: with maxBonus 50, a bonus of 70 gives 50. A maxBonus of zero leaves any amount
     * uncapped.
     */
    fun capBonus(potentialBonus: BigDecimal): BigDecimal {
        return if (potentialBonus >= maxBonus && maxBonus > zeroAmount) {
            maxBonus
        } else {
            potentialBonus
        }
    }

    /**
     * Example: odds 4.00, a stake of 10 and a 10% step give a return of 40.00. Net of the stake,
     * the profit is 30.00 and the bonus 3.00; with the stake included, the bonus is 4.00.
     */
    fun calculateBonusReturn(totalOdds: BigDecimal, stake: BigDecimal, bonusStep: BonusStep): BigDecimal {
        val returns = totalOdds.multiply(stake).roundToTwoDecimals()
        val profit = if (isStakeIncluded) returns else (returns - stake)
        val bonusAmount = profit.multiply((bonusStep.percentage / 100.0).toBigDecimal())
        return bonusAmount.roundToTwoDecimals()
    }

    fun calculateCappedBonus(
        selections: List<Selection>,
        currentStep: BonusStep,
        totalStake: BigDecimal,
    ): BigDecimal {
        // Uses the plain product of the qualifying odds, not the boosted odds.
        return capBonus(calculateBonusReturn(multiplyEligibleOdds(selections), totalStake, currentStep))
    }

    /**
     * Example: minSelections 2, a count of 3 and steps for 2, 3 and 5 gives the step for 3.
     * Returns null when no step matches.
     */
    fun findLastStepUpTo(count: Int): BonusStep? {
        return bonusSteps.lastOrNull { step ->
            minSelections <= step.nbSelections && step.nbSelections <= count
        }
    }

    /**
     * Counts only the isEligibleForMultiplus flag. findStepForSelections also requires OK status,
     * the minimum odds and the live or prematch rule.
     */
    fun findStepForCountedSelections(selections: List<Selection>?): BonusStep? {
        return findLastStepUpTo(countQualifyingSelections(selections))
    }

    /**
     * Both odds checks require STATUS_OK, so a selection with an error is neither above nor below
     * the minimum.
     */
    private fun isAtOrAboveMinOdds(selection: Selection): Boolean {
        return selection.errorStatus == SelectionStatus.STATUS_OK && (selection.odds.toBigDecimal() >= minOdds)
    }

    private fun isBelowMinOdds(selection: Selection): Boolean {
        return selection.errorStatus == SelectionStatus.STATUS_OK && (selection.odds.toBigDecimal() < minOdds)
    }

    fun isEligibleForBonus(selection: Selection): Boolean {
        return if (selection.isLive) selection.isEligibleForMultiplus else selection.isAvailableForMultiplus
    }

    // Spreads the step's bonus over the boosted selections as an n-th root per odd.
    fun applyBonusToOdds(odds: BigDecimal, bonusStep: BonusStep, eligibleCount: Int): BigDecimal {
        // Example: a 10% step over 2 selections gives a factor of the square root of 1.1, about
        // 1.0488. Odds of 2.00 become 2.0976, rounded up to 2.10, and two such odds multiply to
        // 4.41. A count of zero returns the odds unchanged.
        return if (eligibleCount > 0) {
            val bonusRate: Double = bonusStep.percentage / 100.0
            val nthRoot: Double = 1.0 / eligibleCount.toDouble()
            val multiplier = (1.0 + bonusRate).pow(nthRoot)
            val calculatedValue: BigDecimal = odds.multiply(BigDecimal(multiplier.toString()))
            calculatedValue.ceilToTwoDecimals()
        } else odds
    }

    private fun maybeApplyBonus(
        condition: Boolean,
        odds: BigDecimal,
        bonusStep: BonusStep,
        eligibleCount: Int,
    ): BigDecimal {
        return if (condition) {
            applyBonusToOdds(odds, bonusStep, eligibleCount)
        } else {
            odds
        }
    }
}
