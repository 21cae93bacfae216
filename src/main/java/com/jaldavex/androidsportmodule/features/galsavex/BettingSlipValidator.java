/*
 * Computes integer error codes for a betting slip, where 0 means no error. The checks cover single
 * selections, multiple-bet summaries, system slips and single bets, using the odds and stake
 * limits read from the current settings on every call. validate runs the account and balance
 * checks as an RxJava Single that fails with a SubmitBetException carrying a code. Each check
 * method returns the first code that applies, so the order of its tests decides which code wins.
 */
package com.jaldavex.androidsportmodule.features.galsavex;

import com.jaldavex.androidsportmodule.domain.galsavex.models.BettingSlipSelection;
import com.jaldavex.androidsportmodule.features.galsavex.system.SystemBetCombination;
import com.jaldavex.androidsportmodule.features.galsavex.system.SystemBettingSlipState;
import com.jaldavex.sdk.extension.NumberKt;
import com.jaldavex.user.UserSessionManager;

import account.UserStatusLoggedIn;

import app.teltania.BettingSlipSelectionsKt;
import app.betting.SelectionStatus;
import app.di.modules.BetsSettingsStore;

import balance2.BalanceManager;

import regulation.UserRegulationBehavior;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.math.BigDecimal;
import java.util.List;

import user.status.UserStatusRepository;

/**
 * Still reachable as LegacyBettingSlipValidator, and built by BettingSlipValidatorFactory.
 */
@Deprecated
public class BettingSlipValidator {

    private BalanceManager balance;
    private BetsSettingsStore config;
    private UserSessionManager user;
    /**
     * Supplies the loaded account status that validateStake checks before it compares balances.
     */
    private UserStatusRepository cashoutProvider;
    /**
     * Read only through isBankAccountRequired in canCashoutNow.
     */
    private UserRegulationBehavior selectionValidator;

    public BettingSlipValidator(
        final UserSessionManager user,
        final BalanceManager balance,
        final BetsSettingsStore config,
        final UserStatusRepository cashoutProvider,
        final UserRegulationBehavior selectionValidator) {
        this.user = user;
        this.balance = balance;
        this.config = config;
        this.cashoutProvider = cashoutProvider;
        this.selectionValidator = selectionValidator;
    }

    /**
     * The limits are read from getCurrentSettings on each call, so a change in settings applies to
     * the next check without building a new validator.
     */
    public BigDecimal getMinOdds() {
        return config.getCurrentSettings().getMinimumOddsLimit();
    }

    public BigDecimal getMaxOdds() {
        return config.getCurrentSettings().getMaximumOddsLimit();
    }

    boolean isOddsBelowLimit(BettingSlipSelection selection) {
        // Strictly below, so odds equal to the limit do not count as below it.
        return NumberKt.toBigDecimal(selection.getSelectionDto().getOdds()).compareTo(getOddsLimit(selection)) < 0;
    }

    private boolean isOddsAboveMinimum(BettingSlipSelection selection) {
        return NumberKt.toBigDecimal(selection.getSelectionDto().getOdds()).compareTo(getMinOdds()) > 0;
    }

    private boolean isCombinedOddsAboveMinimum(BettingSlipSummary summary) {
        return summary.getCombinedOdds().compareTo(getMinOdds()) > 0;
    }

    private boolean isCombinedOddsBelowMaximum(BettingSlipSummary summary) {
        return summary.getCombinedOdds().compareTo(getMaxOdds()) < 0;
    }

    /**
     * The settings hold no live maximum: live selections use the general maximum, as all others do.
     */
    public BigDecimal getOddsLimit(BettingSlipSelection selection) {
        return config.getCurrentSettings().getMaximumOddsLimit();
    }

    public BigDecimal getLowStakeLimit() {
        return config.getCurrentSettings().getMinimumStakeAmount();
    }

    boolean isStakeBelowLimit(BigDecimal stake) {
        // Applies only when the configured minimum stake is 1.00 or less. With a minimum of 0.50,
        // a stake of 0.20 is below and 0.50 is not. With a minimum of 2.00, this always returns
        // false.
        return getLowStakeLimit().compareTo(new BigDecimal("1.00")) <= 0 && stake.compareTo(getLowStakeLimit()) < 0;
    }

    /**
     * Returns 0 for a null selection. Otherwise it checks in order: suspended 2, ended 1, odds
     * under the minimum 4, odds over the limit 3, stake too low 5. Odds exactly at a limit pass;
     * for example, with a minimum of 1.20, odds of 1.20 give no 4.
     */
    public int getSelectionErrorCode(final BettingSlipSelection selection, BigDecimal stake) {
        if (selection != null) {
            boolean suspended2 = false;
            if (selection.isSuspended()) {
                suspended2 = true;
            }
            if (suspended2) {
                return 2;
            } else if (selection.getStatus() == SelectionStatus.ENDED) {
                return 1;
            } else if (!isOddsAboveMinimum(selection) && NumberKt.toBigDecimal(selection.getSelectionDto().getOdds()).compareTo(getMinOdds()) != 0) {
                // Odds under the minimum (error_min_odds).
                return 4;
            } else if (!isOddsBelowLimit(selection) && NumberKt.toBigDecimal(selection.getSelectionDto().getOdds()).compareTo(getOddsLimit(selection)) != 0) {
                // Odds over the limit (error_odds_limit).
                return 3;
            } else if (stake != null && stake.compareTo(new BigDecimal("0.00")) > 0
                && isStakeBelowLimit(stake)) {
                return 5;
            }
        }
        return 0;
    }

    public int getSummaryErrorCode(BettingSlipSummary summary) {
        return getBetErrorCode(summary, false);
    }

    /**
     * Checked in order: all selections touched, suspended or too many, single-only, touched (for
     * the current bet only), no multiple open selections, then combined odds against the minimum
     * and maximum. Combined odds exactly at either limit pass both odds checks.
     */
    public int getBetErrorCode(BettingSlipSummary summary, boolean currentBet) {
        if (summary.allSelectionsTouched()) {
            // Once every selection is touched, this wins over all later checks: 9 when all of them
            // are settled, otherwise 8.
            return summary.allSelectionsSettled() ?
                9 :
                8;
        }

        // For example, with a maximum of 10 stakes, an 11th selection gives 7 even when none is
        // suspended.
        if (summary.hasSuspendedSelection() || summary.getSelections().size() > config.getCurrentSettings().getMaximumNumberOfStakes()) {
            return 7;
        }

        if (summary.hasSingleOnlySelection()) {
            return 6;
        }

        // getSummaryErrorCode passes false, so only a current-bet check turns a single touched
        // selection into 8.
        if (currentBet && summary.anySelectionTouched()) {
            return 8;
        }

        if (!summary.hasMultipleOpenSelections()) {
            return 11;
        }

        // Combined odds under the minimum.
        if (!isCombinedOddsAboveMinimum(summary) && summary.getCombinedOdds().compareTo(getMinOdds()) != 0) {
            return 4;
        }

        // Combined odds over the maximum.
        if (!isCombinedOddsBelowMaximum(summary) && summary.getCombinedOdds().compareTo(getMaxOdds()) != 0) {
            return 3;
        }

        if (summary.getMinOdds().compareTo(new BigDecimal("0.00")) <= 0) {
            return 10;
        }

        if (isStakeBelowLimit(summary.getMinOdds())) {
            return 5;
        }

        return 0;
    }

    /**
     * Selection count bands: 0 gives 15, 1 or 2 give 16, and more than 8 give 14. Only slips with
     * 3 to 8 selections reach the combination checks.
     */
    public int getSystemErrorCode(SystemBettingSlipState systemState) {
        if (systemState.getSelectionCount() < 1) {
            return 15;
        }

        if (systemState.getSelectionCount() < 3) {
            return 16;
        }

        if (systemState.getSelectionCount() > 8) {
            return 14;
        }

        // A null list is skipped. Combination codes 0 and 10 are passed over, and the first other
        // code is returned as it is. So a 10 from a combination can only surface through the stake
        // check below.
        if (systemState.getCombinations() != null) {
            for (SystemBetCombination combination : systemState.getCombinations()) {
                int errorCode = combination.getBetType();
                if (errorCode != 0 && errorCode != 10) {
                    return combination.getBetType();
                }
            }
        }

        if (systemState.getStake().compareTo(new BigDecimal("0.00")) <= 0) {
            return 10;
        }

        return 0;
    }

    /**
     * Unlike getSelectionErrorCode, odds and stake are not checked. canCombineWithAll against the
     * whole list decides code 7.
     */
    public int getSingleBetErrorCode(BettingSlipSelection selection, List<BettingSlipSelection> allSelections) {
        if (selection.isSuspended()) {
            return 2;
        }

        if (selection.getStatus() == SelectionStatus.ENDED) {
            return 1;
        }

        if (selection.getSelectionDto().isSingleOnly()) {
            return 6;
        }

        if (!BettingSlipSelectionsKt.canCombineWithAll(selection, allSelections)) {
            return 7;
        }

        return 0;
    }

    public boolean hasSelectionError(BettingSlipSelection selection, BigDecimal stake) {
        return getSelectionErrorCode(selection, stake) != 0;
    }

    private boolean canCashoutNow(UserStatusLoggedIn status) {
        // True when the account still has to set a bank account and the regulation requires one.
        // validateStake turns that into error 8.
        return status.hasToSetBankAccount() && selectionValidator.isBankAccountRequired();
    }

    /**
     * Returns true after emitting the error, so the caller can return without also calling
     * onSuccess.
     */
    private boolean checkAmountWithinLimit(SingleEmitter<Boolean> emitter, BigDecimal amount, BigDecimal limit, int error) {
        if (amount.compareTo(limit) > 0) {
            emitter.onError(new SubmitBetException(error));
            return true;
        }
        return false;
    }

    public Single<Boolean> validate(BigDecimal stake, final boolean useBonus) {
        // Single.create delays the checks until subscription. Each subscription runs them again
        // against the balances at that moment.
        return Single.create(emitter -> validateStake(useBonus, stake, emitter));
    }

    private void validateStake(boolean useBonus, BigDecimal amount, SingleEmitter emitter) {
        // Login is checked first and gives code 0. Then come the account status and, last, the
        // balance.
        if (!user.isLoggedIn()) {
            emitter.onError(new SubmitBetException(0));
            return;
        }

        UserStatusLoggedIn status = cashoutProvider.getLoadedStatus();
        // A status that is not loaded yet (null) skips these account checks and goes straight to
        // the balance.
        if (status != null && !status.canPlaceBet()) {
            // When betting is blocked, the limits requirement wins over the bank-account case. Any
            // other block gives 6.
            if (status.hasToSetLimits()) {
                emitter.onError(new SubmitBetException(7));
            } else if (canCashoutNow(status)) {
                emitter.onError(new SubmitBetException(8));
            } else {
                emitter.onError(new SubmitBetException(6));
            }
            return;
        }

        // An amount equal to the balance passes. For example, with a cash balance of 10.00, 10.01
        // fails with 1; against the free-bet balance the code is 2 instead.
        if (useBonus) {
            if (checkAmountWithinLimit(emitter, amount, NumberKt.toBigDecimal(balance.getFreebetBalance()), 2)) return;
        } else if (checkAmountWithinLimit(emitter, amount, NumberKt.toBigDecimal(balance.getCashBalance()), 1)) return;

        emitter.onSuccess(true);
    }
}
