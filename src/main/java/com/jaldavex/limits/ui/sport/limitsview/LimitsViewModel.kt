/*
 * Holds an editable working copy of three weekly limits (maximum bet, maximum deposit and
 * automatic withdraw threshold) and publishes what follows from it through Rx relays: validity,
 * pending changes, poker limits, and fetch and update results. The three item view models must be
 * assigned before subscribeToLimits runs. That method loads or keeps the limits and then
 * subscribes to each item's amount and info-expand streams. Each changed amount passes through a
 * setter into applyLimits, which replaces the working copy and republishes every derived stream.
 * saveLimits sends the working copy, and the response comes back through onLimitsUpdated or
 * onLimitsUpdateError.
 */
package com.jaldavex.limits.ui.sport.limitsview

import android.content.Context
import app.common.listener.ActionListener
import app.format.DateFormatter
import app.ids.StateHolder
import app.limits2.LimitPendingNotification
import app.limits2.LimitType
import app.limits2.LimitsRepository
import app.limits2.LimitsTier
import app.limits2.PokerLimits
import app.limits2.UpdateResult
import app.limits2.toPokerLimits
import theme.R
import com.jaldavex.limits.model.Limits
import com.jaldavex.limits.ui.sport.limitsitemview.LimitsItemViewModel
import com.jaldavex.sdk.extension.addTo
import com.jaldavex.sdk.extension.isNullOrTrue
import com.jaldavex.user.UserSessionManager
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import limits.LimitsTracker
import user.status.UserStatusRepository

/**
 * View state starts from a default LimitsViewState and is changed only through updateState;
 * one-off events go out through sendEffect.
 */
class LimitsViewModel(
    private val appContext: Context,
    private val limitsManager: LimitsRepository,
    private val analyticsManager: LimitsTracker,
    private val userManager: UserSessionManager,
    private val userStatusManager: UserStatusRepository,
    private val dateHelper: DateFormatter,
) : StateHolder<LimitsViewState, LimitsViewEffect>(LimitsViewState()) {

    private val limitsValidationRelay: BehaviorRelay<Boolean> = BehaviorRelay.create()
    /**
     * applyLimits republishes validity on every change, and distinctUntilChanged lets subscribers
     * see only flips between valid and invalid.
     */
    val limitsValidation: Observable<Boolean> = limitsValidationRelay.distinctUntilChanged()

    private val limitsFetchingRelay: BehaviorRelay<UpdateResult> = BehaviorRelay.create()
    /**
     * The getter exposes the relay itself, so late subscribers get the last result replayed, and
     * repeated Success values are all delivered.
     */
    val limitsFetching: Observable<UpdateResult> get() = limitsFetchingRelay

    private val limitsUpdatedRelay: BehaviorRelay<UpdateResult> = BehaviorRelay.create()
    val limitsUpdated: Observable<UpdateResult> get() = limitsUpdatedRelay

    /**
     * Starting with an empty list gives subscribers a value before any limits are applied.
     */
    private val pendingLimitsRelay: BehaviorRelay<List<LimitPendingNotification>> =
        BehaviorRelay.createDefault(emptyList())
    val pendingLimits: Observable<List<LimitPendingNotification>> =
        pendingLimitsRelay.distinctUntilChanged()

    private val disposables = CompositeDisposable()
    private var digestLoginLimitsListener: ActionListener? = null

    /**
     * The PokerLimits(null) default gives subscribers an initial value until applyLimits publishes
     * converted limits.
     */
    private val pokerLimitsRelay: BehaviorRelay<PokerLimits> =
        BehaviorRelay.createDefault(PokerLimits(null))
    val pokerLimits: Observable<PokerLimits> = pokerLimitsRelay.distinctUntilChanged()

    /**
     * Replaced only through applyLimits; the setters, applyLimitsProfile and saveLimits all read
     * it.
     */
    var limits: Limits = LimitsTier.EMPTY.toLimits()
        private set

    /**
     * These three must be assigned before subscribeToLimits, which reads them through lateinit and
     * would throw if they are unset.
     */
    lateinit var myLimitsMaximumBetsViewModel: LimitsItemViewModel
    lateinit var myLimitsMaximumDepositViewModel: LimitsItemViewModel
    lateinit var myLimitsMaximumWithdrawViewModel: LimitsItemViewModel

    fun subscribeToLimits() {
        // When the status says limits must be set, or no status is loaded yet, no fetch runs and
        // the current working copy is shown as is.
        if (!hasToSetLimits) {
            if (userManager.isLoggedIn) {
                limitsManager.getLimits()
                    .subscribe(::onLimitsFetched, ::onLimitsFetchError)
                    .addTo(disposables)
            } else {
                // If not logged in, we simulate a limits retrieval success
                limitsFetchingRelay.accept(UpdateResult.Success())
            }
        } else {
            // In this branch hasToSetLimits is true, so the progress bar is hidden.
            updateState {
                it.copy(
                    hideProgressBar = hasToSetLimits,
                    limits = this@LimitsViewModel.limits
                )
            }
            limitsFetchingRelay.accept(UpdateResult.Success())
        }

        // Each call adds a new set of subscriptions to disposables; clearSubscriptions removes
        // them all.
        myLimitsMaximumWithdrawViewModel.run {
            amountObservable.subscribe { setWithdrawThreshold(it) }
                .addTo(disposables)
            infoExpandObservable.subscribe { trackLimitShown(LimitType.AUTOMATIC_WITHDRAW) }
                .addTo(disposables)
        }

        myLimitsMaximumDepositViewModel.run {
            amountObservable.subscribe { setWeeklyMaxDeposit(it) }
                .addTo(disposables)
            infoExpandObservable.subscribe { trackLimitShown(LimitType.WEEKLY_DEPOSIT) }
                .addTo(disposables)
        }

        myLimitsMaximumBetsViewModel.run {
            amountObservable.subscribe { setWeeklyMaxBet(it) }
                .addTo(disposables)
            infoExpandObservable.subscribe { trackLimitShown(LimitType.WEEKLY_BET) }
                .addTo(disposables)
        }
    }

    private fun onLimitsFetched(limits: Limits?) {
        // Any missing or non-positive amount swaps in the whole AMATEUR tier. For example, a
        // fetched weeklyMaxDeposit of 0 discards all fetched values, including the pending fields.
        val limitsTemp = if (limits == null ||
                limits.weeklyMaxBet <= 0 ||
                limits.weeklyMaxDeposit <= 0 ||
                limits.withdrawThreshold <= 0
        ) {
            LimitsTier.AMATEUR.toLimits()
        } else {
            limits
        }
        updateState {
            it.copy(
                hideProgressBar = hasToSetLimits,
                limits = limitsTemp
            ).withProfile(limitsTemp)
        }
        // Success is emitted before applyLimits, so validity, pending and poker streams update
        // just after it.
        limitsFetchingRelay.accept(UpdateResult.Success())

        applyLimits(limitsTemp)
    }

    private fun onLimitsFetchError(throwable: Throwable) {
        // The throwable is not inspected; every fetch failure maps to the same localized message.
        limitsFetchingRelay.accept(
            UpdateResult.Error(appContext.getString(R.string.limits_error_update_text))
        )
    }

    fun clearSubscriptions() {
        disposables.clear()
    }

    fun applyLimitsProfile(limitsProfile: LimitsTier) {
        analyticsManager.trackProfile(limitsProfile)
        // Only the three amounts come from the tier; the other fields of the current working copy,
        // such as pending values, are kept by copy.
        applyLimits(
            limits.copy(
                weeklyMaxBet = limitsProfile.weeklyMaxBet,
                weeklyMaxDeposit = limitsProfile.weeklyMaxDeposit,
                withdrawThreshold = limitsProfile.automaticWithdraw
            )
        )
        // Update UI
        updateState {
            it.copy(limits = this@LimitsViewModel.limits).withProfile(this@LimitsViewModel.limits)
        }
        // Reset is sent after the state already shows the tier's amounts and the selected profile.
        sendEffect(LimitsViewEffect.Reset)
    }

    /*
     * Apply the limits and publish their validation state
     */
    private fun applyLimits(limits: Limits) {
        this.limits = limits
        // Validity is published before the listener is notified.
        limitsValidationRelay.accept(this.limits.isValid)

        // A valid copy dismisses the digest login listener and an invalid one asks it to retry;
        // nothing happens if no listener was set.
        if (limits.isValid) {
            digestLoginLimitsListener?.onDismiss()
        } else {
            digestLoginLimitsListener?.onRetry()
        }
        updatePendingLimits()
        // Poker
        pokerLimitsRelay.accept(limits.toPokerLimits())
    }

    private fun onLimitsUpdated(limits: Limits) {
        updateUserHasToSetLimits()

        updateState {
            // Re-enables the inputs that saveLimits disabled before sending.
            it.copy(isMaximumWeeklyBetEnabled = true,
                isMaximumWeeklyDepositEnabled = true,
                isMaximumWeeklyWithdrawEnabled = true,
                limits = limits
            ).withProfile(limits)
        }
        // The success result carries the message from the returned limits, and applyLimits then
        // makes those limits the working copy.
        limitsUpdatedRelay.accept(UpdateResult.Success(limits.updateMessage))
        applyLimits(limits)
    }

    private fun onLimitsUpdateError(throwable: Throwable) {
        // On failure the inputs are re-enabled, but the working copy keeps the unsaved edits.
        updateState {
            it.copy(isMaximumWeeklyBetEnabled = true,
                isMaximumWeeklyDepositEnabled = true,
                isMaximumWeeklyWithdrawEnabled = true
            )
        }
        limitsUpdatedRelay.accept(
            UpdateResult.Error(appContext.getString(R.string.limits_error_update_text))
        )
    }

    fun setDigestLoginLimitsListener(digestLoginLimitsListener: ActionListener) {
        this.digestLoginLimitsListener = digestLoginLimitsListener
    }

    fun setWeeklyMaxBet(weeklyMaxBet: Int) {
        // Skips tracking and republishing when the amount is unchanged, e.g. an item emitting 500
        // while weeklyMaxBet is already 500.
        if (limits.weeklyMaxBet != weeklyMaxBet) {
            analyticsManager.trackWeeklyMaxBet(weeklyMaxBet)
            applyLimits(limits.copy(weeklyMaxBet = weeklyMaxBet))
            updateState {
                it.copy(limits = this@LimitsViewModel.limits).withProfile(this@LimitsViewModel.limits)
            }
        }
    }

    fun setWeeklyMaxDeposit(weeklyMaxDeposit: Int) {
        if (limits.weeklyMaxDeposit != weeklyMaxDeposit) {
            analyticsManager.trackWeeklyMaxDeposit(weeklyMaxDeposit)
            applyLimits(limits.copy(weeklyMaxDeposit = weeklyMaxDeposit))
            updateState {
                it.copy(limits = this@LimitsViewModel.limits).withProfile(this@LimitsViewModel.limits)
            }
        }
    }

    fun setWithdrawThreshold(withdrawThreshold: Int) {
        if (limits.withdrawThreshold != withdrawThreshold) {
            analyticsManager.trackWithdraw(withdrawThreshold)
            applyLimits(limits.copy(withdrawThreshold = withdrawThreshold))
            updateState {
                it.copy(limits = this@LimitsViewModel.limits).withProfile(this@LimitsViewModel.limits)
            }
        }
    }

    fun saveLimits() {
        // The working copy is tracked before it is sent, whether or not the save succeeds.
        analyticsManager.trackConfirmation(limits)
        // The inputs stay disabled until onLimitsUpdated or onLimitsUpdateError re-enables them.
        updateState {
            it.copy(
                isMaximumWeeklyDepositEnabled = false,
                isMaximumWeeklyWithdrawEnabled = false,
                isMaximumWeeklyBetEnabled = false
            )
        }
        limitsManager.updateLimits(limits.toRequestDto())
            .subscribe(::onLimitsUpdated, ::onLimitsUpdateError)
            .addTo(disposables)
    }

    /*
     * Update the list of pending limits
     */
    private fun updatePendingLimits() {
        // A pending entry needs both an amount and a parsed activation date; if either is null, no
        // entry is made for that limit.
        val weeklyBetAmount = limits.pendingBetLimit
        val weeklyBetDate = limits.pendingBetLimitActivationDate?.let(dateHelper::parseIsoDate)
        val weeklyDepositAmount = limits.pendingDepositLimit
        val weeklyDepositDate =
            limits.pendingDepositLimitActivationDate?.let(dateHelper::parseIsoDate)

        val pendingLimits = mutableListOf<LimitPendingNotification>()

        // The deposit entry is added before the bet entry; with only a bet change pending, the
        // list has one entry.
        if (weeklyDepositAmount != null && weeklyDepositDate != null) {
            pendingLimits.add(
                LimitPendingNotification(
                    LimitType.WEEKLY_DEPOSIT, weeklyDepositAmount, weeklyDepositDate
                )
            )
        }

        if (weeklyBetAmount != null && weeklyBetDate != null) {
            pendingLimits.add(
                LimitPendingNotification(
                    LimitType.WEEKLY_BET, weeklyBetAmount, weeklyBetDate
                )
            )
        }

        // Because pendingLimits uses distinctUntilChanged, an equal list is not re-delivered to
        // subscribers.
        pendingLimitsRelay.accept(pendingLimits)
    }

    /**
     * Update the state with matching limits profile (beginner, amateur, expert).
     */
    private fun LimitsViewState.withProfile(
        limits: Limits
    ): LimitsViewState {
        // At most one flag is true; all three are false when the profile matches no tier listed
        // here.
        return copy(
            isBeginnerProfileSelected = limits.profile == LimitsTier.BEGINNER,
            isAmateurProfileSelected = limits.profile == LimitsTier.AMATEUR,
            isExpertProfileSelected = limits.profile == LimitsTier.EXPERT,
        )
    }

    /**
     * Refresh the user status unless the update error code is 1
     */
    private fun updateUserHasToSetLimits() {
        // Refreshes when updateError is null or any code but 1, e.g. 2 refreshes and 1 does not.
        if (limits.updateError == null || limits.updateError != 1) {
            userStatusManager.refresh()
        }
    }

    /**
     * isNullOrTrue treats a missing status as true, so an unloaded status takes the path that
     * skips fetching in subscribeToLimits.
     */
    private val hasToSetLimits get() = userStatusManager.loadedStatus?.hasToSetLimits.isNullOrTrue()

    // The state updates above read the current state as `it`.
    private val LimitsViewState.it get() = this

    /**
     * A property wrapper over isValid(), used by applyLimits for the relay and the listener
     * choice.
     */
    private val Limits.isValid get() = isValid()

    /**
     * withProfile compares this result against the tiers to pick which profile flag is set.
     */
    private val Limits.profile get() = findMatchingPeriod()
}
