/*
 * Decides whether an automatically withdrawn amount should be shown, publishing the answer as a
 * state stream. updateDisplayState checks the feature flag, the regulation and the date, sets
 * Unknown and starts an asynchronous fetch whose summed result becomes WaitingForDisplay or None.
 * convertToDisplay then moves a waiting amount to Display, and clearDisplayState or a failed check
 * ends in None. All methods write the same relay, so the last call or the last fetch result to
 * arrive decides what observers see.
 */
package com.jaldavex.payment

import com.jaldavex.sdk.extension.discardDisposable
import com.jakewharton.rxrelay2.BehaviorRelay
import config.AppRegulation
import app.format.CurrencyFormatter as CurrencyHelper
import app.meldalio.FeatureFlipRegistry
import io.reactivex.Observable
import app.logging2.Logger
import app.payment.withdrawal.AutomaticWithdrawal
import app.payment.withdrawal.LimitStatus as AutomaticWithdrawalOrigin

class AutomaticWithdrawalManager(
    private val paymentApiClient: PaymentApiClient,
    private val exceptionLogger: Logger,
    private val appRegulation: AppRegulation,
    private val featureFlipManager: FeatureFlipRegistry
) {
    
    /**
     * Starts as Unknown so new subscribers get the current state at once; distinctUntilChanged
     * drops repeats, and since the data classes compare by amount, WaitingForDisplay(30.0)
     * accepted twice in a row is emitted once.
     */
    private val automaticWithdrawalDisplayStateBehaviorRelay = BehaviorRelay.createDefault<AutomaticWithdrawalDisplayState>(AutomaticWithdrawalDisplayState.Unknown)
    val displayState: Observable<AutomaticWithdrawalDisplayState> = automaticWithdrawalDisplayStateBehaviorRelay.distinctUntilChanged()

    /**
     * The fetch result replaces whatever state is current when it arrives, and errors become None
     * through handleError, so subscribers never receive onError.
     */
    private fun loadWithdrawals(dateFrom: String) {
        paymentApiClient.automaticWithdrawals(dateFrom)
            .map { automaticWithdrawals -> computeDisplayState(automaticWithdrawals) }
            .onErrorReturn { error -> 
                handleError(error)
            }
            .subscribe { displayState ->
                automaticWithdrawalDisplayStateBehaviorRelay.accept(displayState)
            }
            .discardDisposable()
    }

    private fun computeDisplayState(automaticWithdrawals: List<AutomaticWithdrawal>): AutomaticWithdrawalDisplayState {
        // Keeps only withdrawals in the default currency caused by the limit threshold: with a
        // default of EUR, 30 EUR at threshold, 20 EUR of another origin and 15 USD at threshold
        // give a total of 30.0.
        val relevantWithdrawals = automaticWithdrawals.filter { automaticWithdrawal ->
            automaticWithdrawal.currency == CurrencyHelper.getDefaultCurrency().currencyCode &&
                automaticWithdrawal.origin == AutomaticWithdrawalOrigin.LIMIT_THRESHOLD_REACHED
        }

        val totalAmount = relevantWithdrawals.sumOf { it.amount }
        
        // An empty list sums to 0.0, and a zero or negative total also gives None.
        return if (totalAmount > 0) {
            AutomaticWithdrawalDisplayState.WaitingForDisplay(totalAmount)
        } else {
            AutomaticWithdrawalDisplayState.None
        }
    }
    
    private fun handleError(error: Throwable): AutomaticWithdrawalDisplayState {
        // A failed load is logged and hides the amount instead of leaving the state at Unknown.
        exceptionLogger.log(error)
        return AutomaticWithdrawalDisplayState.None
    }

    /**
     * Clears the display state.
     * Directly transitions to None.
     */
    fun clearDisplayState() {
        automaticWithdrawalDisplayStateBehaviorRelay.accept(AutomaticWithdrawalDisplayState.None)
    }

    /**
     * Loads automatic withdrawals from the date if user is eligible.
     * 
     * Automatically resets state to Unknown before loading new withdrawals.
     * 
     * @param dateFrom Minimum date for loading withdrawals, or null
     */
    fun updateDisplayState(dateFrom: String?) {
        val isEligible = featureFlipManager.automaticWithdrawalFrontFeatureEnabledFeature.isEnabled() && 
            appRegulation.isAutomaticWithdrawalAllowed() &&
            dateFrom != null
            
        if (!isEligible) {
            automaticWithdrawalDisplayStateBehaviorRelay.accept(AutomaticWithdrawalDisplayState.None)
            return
        }
        
        // Observers see Unknown while the request is in flight.
        automaticWithdrawalDisplayStateBehaviorRelay.accept(AutomaticWithdrawalDisplayState.Unknown)
        
        // dateFrom is non-null here because the eligibility check above requires it.
        loadWithdrawals(dateFrom!!)
    }

    /**
     * Resets the display state to Unknown.
     */
    fun resetToUnknown() {
        automaticWithdrawalDisplayStateBehaviorRelay.accept(AutomaticWithdrawalDisplayState.Unknown)
    }

    /**
     * Converts WaitingForDisplay to Display state.
     * 
     * Sets None if the current state is not WaitingForDisplay.
     */
    fun convertToDisplay() {
        val currentState = automaticWithdrawalDisplayStateBehaviorRelay.value
        // Only a waiting amount is carried over, e.g. WaitingForDisplay(30.0) becomes
        // Display(30.0); from Unknown, None or Display the state drops to None.
        when (currentState) {
            is AutomaticWithdrawalDisplayState.WaitingForDisplay -> {
                automaticWithdrawalDisplayStateBehaviorRelay.accept(
                    AutomaticWithdrawalDisplayState.Display(currentState.amount)
                )
            }
            else -> {
                automaticWithdrawalDisplayStateBehaviorRelay.accept(AutomaticWithdrawalDisplayState.None)
            }
        }
    }
}
