/*
 * Checks betting slip selections, multiple bets, system bets and a submit request against limits
 * read from BetsSettingsStore and against the user's session, status and balances. Each check is
 * an ordered when, so the first failing rule decides the BetError or reject reason returned. The
 * limit properties read the current settings on every access, so a settings change applies to the
 * next check without building a new validator.
 */
package com.jaldavex.galsavex.feature

import account.UserStatusLoggedIn
import balance2.BalanceManager
import app.bet.status.allSuspended
import app.bet.status.anyMultipleNotCombinable
import app.bet.status.anyNotOk
import app.bet.status.atLeastTwoOk
import app.bet.status.BetStatusUtils.containsErrorStatus as containsValidStatus
import app.bet.status.BetStatusUtils.getFirstErrorStatus as getFirstValidStatus
import app.bet.status.hasFlaggedSelection
import app.bet.status.isCompatibleWithAll
import app.bet.status.noneOk
import app.betting.BetError
import app.betting.BetError.*
import app.betting.BetRejectReason
import app.betting.SubmitBetException
import app.betting.ValidityStatus
import app.galsavex.system.SystemModel
import com.jaldavex.galsavex.domain.models.Selection
import com.jaldavex.sdk.extension.isTrue
import com.jaldavex.sdk.extension.zeroAmount
import com.jaldavex.user.UserSessionManager
import io.reactivex.Single
import java.math.BigDecimal
import regulation.RegulationBehavior
import app.di.modules.BetsSettingsStore
import user.status.UserStatusRepository

class BettingSlipValidator(
    private val balanceManager: BalanceManager,
    private val settingsManager: BetsSettingsStore,
    private val userManager: UserSessionManager,
    private val userStatusManager: UserStatusRepository,
    private val regulationBehavior: RegulationBehavior
) {

    /**
     * The odds go through toString into BigDecimal, and the comparison uses compareTo, so 2.0 and
     * 2.00 count as equal.
     */
    private fun isOddTooHigh(selection: Selection): Boolean {
        return BigDecimal(selection.odds.toString()) > maximumOddsLimit
    }

    /**
     * Live selections are held to minimumOddsLimitLive. Every other selection uses
     * minimumOddsLimit.
     */
    private fun isOddTooLow(selection: Selection): Boolean {
        return BigDecimal(selection.odds.toString()) < getMinimumOddsLimitFor(selection.isLive)
    }

    private fun requiresBankAccountValidation(status: UserStatusLoggedIn): Boolean {
        return status.hasToSetBankAccount && regulationBehavior.isBankAccountValidationEnabled()
    }

    private fun isStakeTooLow(stake: BigDecimal): Boolean {
        return stake < minimumStakeLimit
    }

    /**
     * Suspended is tested before ended, and the combinability check against the whole list runs
     * only for selections that pass the earlier rules.
     */
    fun validateMultipleSelection(
        selection: Selection,
        allSelections: List<Selection>
    ): BetError {
        return when {
            selection.status == ValidityStatus.SUSPENDED -> ERROR_SUSPENDED
            selection.status == ValidityStatus.ENDED -> ERROR_ENDED
            selection.isSingleOnly.isTrue() -> ERROR_SINGLE_ONLY
            !selection.isCompatibleWithAll(allSelections) -> ERROR_MULTIPLE_NOT_COMBINABLE
            else -> STATUS_OK
        }
    }

    fun validateSingleSelection(selection: Selection): BetError {
        return when {
            selection.status == ValidityStatus.SUSPENDED -> ERROR_SUSPENDED
            selection.status == ValidityStatus.ENDED -> ERROR_ENDED
            isOddTooHigh(selection) -> ERROR_ODD_TOO_HIGH
            isOddTooLow(selection) -> ERROR_ODD_TOO_LOW
            // A zero stake is not an error for a single. With a minimum stake of 1.00, a stake of
            // 0 returns STATUS_OK and a stake of 0.50 returns ERROR_STAKE_TOO_LOW. Odds are
            // checked before the stake.
            isStakeTooLow(selection.stake) && selection.stake > zeroAmount -> ERROR_STAKE_TOO_LOW
            else -> STATUS_OK
        }
    }

    val middleOdds: BigDecimal
        get() {
            // Throws IllegalStateException unless the maximum is strictly above the minimum. With
            // a minimum of 1.20 and a maximum of 100.00, the result is (100.00 − 1.20) / 2 + 1.20
            // = 50.60. Dividing by 2 always gives a terminating decimal, so this divide without a
            // MathContext does not throw ArithmeticException.
            check(maximumOddsLimit > minimumOddsLimit) { "Maximum odds limit must be greater than minimum odds limit" }
            return maximumOddsLimit
                .subtract(minimumOddsLimit)
                .divide(BigDecimal("2.00"))
                .add(minimumOddsLimit)
        }

    fun validateMultipleBet(
        selections: List<Selection>,
        totalOdds: BigDecimal,
        stake: BigDecimal,
        isFreebet: Boolean = false
    ): BetError {
        // Falls through to ERROR_MULTIPLE_ALL_BET_CONTAINS_ERROR when no selection is OK but not
        // all are suspended. It does the same when a dradalor has any selection not OK.
        when {
            selections.noneOk() && selections.allSuspended() -> return ERROR_MULTIPLE_ALL_BET_SUSPENDED
            !selections.noneOk() -> {
                when {
                    // The selection count is compared against maximumNumberOfStakes. A list that
                    // is too long is reported as not combinable.
                    selections.anyMultipleNotCombinable() ||
                        selections.size > settingsManager.getCurrentSettings().maximumNumberOfStakes -> return ERROR_MULTIPLE_NOT_COMBINABLE
                    selections.hasFlaggedSelection() -> return ERROR_SINGLE_ONLY
                    // A regular bet goes on with its valid selections. A dradalor goes on only when
                    // every selection is OK.
                    !isFreebet || !selections.anyNotOk() -> {
                        when {
                            !selections.atLeastTwoOk() -> return ERROR_MULTIPLE_LESS_THAN_TWO_VALID_SELECTION
                            totalOdds > settingsManager.getCurrentSettings().maximumOddsLimit -> return ERROR_ODD_TOO_HIGH
                            totalOdds < settingsManager.getCurrentSettings().minimumOddsLimit -> return ERROR_ODD_TOO_LOW
                            // A stake of zero or less returns ERROR_STAKE_IS_NULL before the
                            // minimum stake is checked. Total odds of 1.05 against a minimum of
                            // 1.10 stop one step earlier with ERROR_ODD_TOO_LOW.
                            stake <= zeroAmount -> return ERROR_STAKE_IS_NULL
                            isStakeTooLow(stake) -> return ERROR_STAKE_TOO_LOW
                            else -> return STATUS_OK
                        }
                    }
                }
            }
        }
        return ERROR_MULTIPLE_ALL_BET_CONTAINS_ERROR
    }

    /**
     * Valid sizes run from 3 to 8 selections. An empty list returns ERROR_SYSTEM_NO_SELECTION, and
     * one or two selections return ERROR_SYSTEM_LESS_THAN_THREE_SELECTION. When
     * containsValidStatus matches over systemBets, the result is whatever getFirstValidStatus
     * returns. The stake is checked last.
     */
    fun validateSystemBet(systemModel: SystemModel): BetError {
        return when {
            systemModel.selections.size < 1 -> ERROR_SYSTEM_NO_SELECTION
            systemModel.selections.size < 3 -> ERROR_SYSTEM_LESS_THAN_THREE_SELECTION
            systemModel.selections.size > 8 -> ERROR_SYSTEM_MORE_THAN_EIGHT_SELECTION
            containsValidStatus(systemModel.systemBets) ->
                getFirstValidStatus(systemModel.systemBets)
            systemModel.initialStake <= zeroAmount -> ERROR_STAKE_IS_NULL
            else -> STATUS_OK
        }
    }

    val maximumOddsLimit: BigDecimal
        get() = settingsManager.getCurrentSettings().maximumOddsLimit

    val minimumOddsLimit: BigDecimal
        get() = settingsManager.getCurrentSettings().minimumOddsLimit

    fun getMinimumOddsLimitFor(isLive: Boolean): BigDecimal {
        return if (isLive) {
            settingsManager.getCurrentSettings().minimumOddsLimitLive
        } else {
            settingsManager.getCurrentSettings().minimumOddsLimit
        }
    }

    val minimumStakeLimit: BigDecimal
        get() = settingsManager.getCurrentSettings().minimumStakeAmount

    /**
     * Every rule is evaluated when this method is called, not on subscription. A null loadedStatus
     * is treated as logged out. When canPlaceBet is false, the limits rule wins over the bank
     * account rule, which wins over the document upload rule.
     */
    fun checkSubmitBet(stake: BigDecimal, isFreebet: Boolean): Single<Boolean> {
        val status = userStatusManager.loadedStatus
        return when {
            !userManager.isLoggedIn() || status == null -> {
                Single.error(SubmitBetException(BetRejectReason.USER_NOT_LOGGED_IN))
            }
            !status.canPlaceBet && status.hasToSetLimits -> {
                Single.error(
                    SubmitBetException(BetRejectReason.USER_STATUS_HAS_TO_VALIDATE_LIMITS)
                )
            }
            !status.canPlaceBet && requiresBankAccountValidation(status) -> {
                Single.error(
                    SubmitBetException(BetRejectReason.USER_STATUS_HAS_TO_VALIDATE_BANK_ACCOUNT)
                )
            }
            !status.canPlaceBet -> {
                Single.error(
                    SubmitBetException(BetRejectReason.USER_STATUS_HAS_TO_UPLOAD_DOCUMENT)
                )
            }
            // The stake is checked against the freebet balance or the cash balance, each converted
            // through toString. A stake equal to the balance passes, and only a strictly larger
            // stake is rejected.
            isFreebet && stake > BigDecimal(balanceManager.freebetBalance.toString()) -> {
                Single.error(
                    SubmitBetException(BetRejectReason.BEYOND_MAX_DRADALOR_STAKE_LIMIT)
                )
            }
            !isFreebet && stake > BigDecimal(balanceManager.cashBalance.toString()) -> {
                Single.error(
                    SubmitBetException(BetRejectReason.BEYOND_MAX_STAKE_LIMIT)
                )
            }
            else -> Single.just(true)
        }
    }
}
