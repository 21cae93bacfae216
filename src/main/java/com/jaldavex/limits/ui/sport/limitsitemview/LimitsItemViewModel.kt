/*
 * Drives one limit-amount row by turning view events (clicks, focus, IME done, list selection,
 * typed amounts) into state copies via updateState and one-off effects via sendEffect. Chosen or
 * typed amounts leave through amountObservable, and info expansion through infoExpandObservable.
 * applyLimitStatus maps a check result to an error message, underline colour and progress, and
 * reports failures to the tracker. bindPopupClick, bindInfoClick, bindFocusChanges and
 * bindInfoVisible keep their subscriptions in a shared composite until clearSubscriptions, while
 * bindAmountInput hands its Disposable back to the caller. isInitialState keeps errors hidden
 * until the first selection.
 */
package com.jaldavex.limits.ui.sport.limitsitemview

import android.content.Context
import android.view.inputmethod.EditorInfo
import com.jaldavex.limits.model.Limits
import com.jaldavex.sdk.extension.addTo
import com.jaldavex.sdk.extension.toCurrencyString
import com.jakewharton.rxrelay2.PublishRelay
import com.jaldavex.architecture.extensions.exhaustive
import app.format.CurrencyFormatter
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.math.BigDecimal
import kotlin.math.roundToInt
import limits.LimitsTracker
import app.limits2.LimitType
import resources.R
import app.ids.StateHolder

class LimitsItemViewModel(
    private val appContext: Context,
    private val analyticsManager: LimitsTracker
) : StateHolder<LimitsItemViewState, LimitsItemEffect>(LimitsItemViewState()) {

    private val amountRelay = PublishRelay.create<Int>()
    private val infoExpandRelay = PublishRelay.create<Unit>()
    private val disposables = CompositeDisposable()

   /**
    * Being a PublishRelay, it gives subscribers only amounts emitted after they subscribe, and it
    * never errors or completes.
    */
   val amountObservable: Observable<Int> = amountRelay

    val infoExpandObservable: Observable<Unit> = infoExpandRelay

    // Length of the largest formatted amount, used to cap the input length
    val maxInputLength: Int
        get() = CurrencyFormatter.formatDoubleDigits(
            MAX_CURRENCY_AMOUNT.toDouble(),
            0
        ).length

    /**
     * These values are set from outside and copied into state by applyLimitStatus, so colour 0 is
     * used if applyLimitStatus runs before they are set.
     */
    var hasWithdrawCustomValues = false
    var underlineColor = 0
    var errorColor = 0
    /**
     * Starts true and only onItemSelected sets it false, and nothing sets it back, so errors stay
     * hidden until the first selection.
     */
    var isInitialState = true
        private set

    fun clearSubscriptions() {
        disposables.clear()
    }

    fun bindPopupClick(click: Observable<Unit>) {
        click
            .subscribe { onPopupClick() }
            .addTo(disposables)
    }

    private fun onPopupClick() {
        sendEffect(LimitsItemEffect.DisplayPopupList(hasWithdrawCustomValues))
    }

    /**
     * Only IME_ACTION_DONE ends editing; every other action id is ignored.
     */
    fun onEditorAction(actionId: Int) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            updateState { it.copy(isEditable = false) }
            sendEffect(LimitsItemEffect.ClearLabelFocus)
        }
    }

    fun bindInfoClick(click: Observable<Unit>) {
        click
            .subscribe { onInfoClick() }
            .addTo(disposables)
    }

    private fun onInfoClick() {
        sendEffect(LimitsItemEffect.DisplayPopupList(hasWithdrawCustomValues))
    }

    fun bindFocusChanges(focus: Observable<Boolean>) {
        focus
            .subscribe { onFocusChanged(it) }
            .addTo(disposables)
    }

    private fun onFocusChanged(hasFocus: Boolean) {
        sendEffect(if (hasFocus) LimitsItemEffect.HideFakeButton else LimitsItemEffect.ShowFakeButton)
    }

    /**
     * The last position switches to typing instead of emitting: with itemCount 5, position 4 makes
     * the label editable and requests focus, while positions 0 to 3 push their amount to
     * amountRelay.
     */
    fun onItemSelected(position: Int, itemCount: Int, amount: Int) {
        isInitialState = false

        if (position == itemCount - 1) {
            updateState { it.copy(isEditable = true) }
            sendEffect(LimitsItemEffect.RequestLabelFocus)
        } else {
            amountRelay.accept(amount)
        }
    }

    fun onDismissError() {
        updateState { it.copy(isEditable = false) }
        sendEffect(LimitsItemEffect.ClearLabelFocus)
    }

    fun applyLimitStatus(
        amount: Int,
        currentUsage: Float?,
        statusCode: Limits.LimitCheckResult,
        limitType: LimitType,
        displayProgressBar: Boolean
    ) {
        // Resolved once, then reused for both the state update and the analytics call.
        val statusErrorRes = getStatusErrorRes(statusCode)

        sendEffect(LimitsItemEffect.SetItemAmount(amount = amount))

        updateState {
            val currentState = this
            // Before any selection a failed check still shows no error and keeps the normal
            // underline; after it, a failure swaps in errorColor and a formatted message.
            val newState = if (isInitialState) {
                currentState.copy(
                    displayError = false,
                    underlineColor = this@LimitsItemViewModel.underlineColor,
                    errorMessage = null
                )
            } else {
                currentState.copy(
                    displayError = statusErrorRes != null,
                    underlineColor = if (statusErrorRes != null) errorColor else this@LimitsItemViewModel.underlineColor,
                    errorMessage = statusErrorRes
                        ?.let { formatErrorMessage(it, limitType) }
                )
            }

            newState.withProgress(currentUsage, amount, displayProgressBar)
        }

        // Analytics fire whenever the check failed, even while isInitialState hides the error on
        // screen.
        statusErrorRes?.let { errorRes ->
            val analyticsMessage = appContext.getString(errorRes)
            sendAnalyticsError(limitType, analyticsMessage)
        }
    }

    /**
     * Each LimitType routes to its own tracker method with the raw resource text.
     */
    fun sendAnalyticsError(limitType: LimitType, errorMessage: String) {
        when (limitType) {
            LimitType.WEEKLY_BET -> analyticsManager.trackWeeklyMaxBetError(errorMessage)
            LimitType.WEEKLY_DEPOSIT -> analyticsManager.trackWeeklyMaxDepositError(errorMessage)
            LimitType.AUTOMATIC_WITHDRAW -> analyticsManager.trackWithdrawError(errorMessage)
        }.exhaustive
    }

    fun trackLimitShown(limitType: LimitType) {
        val event = when (limitType) {
            LimitType.WEEKLY_BET -> "weeklyMaxBet"
            LimitType.WEEKLY_DEPOSIT -> "weeklyMaxDeposit"
            LimitType.AUTOMATIC_WITHDRAW -> "withdraw"
        }
        analyticsManager.trackTooltip(event).exhaustive
    }

    fun collapseInfo() {
        sendEffect(LimitsItemEffect.HideInfos)
    }

    /**
     * Only ERROR yields a resource id; NO_ERROR gives null, which applyLimitStatus reads as no
     * error.
     */
    fun getStatusErrorRes(statusType: Limits.LimitCheckResult): Int? {
        return when (statusType) {
            Limits.LimitCheckResult.ERROR -> R.string.global_text_generic_error
            Limits.LimitCheckResult.NO_ERROR -> null
        }.exhaustive
    }

    /**
     * Not added to disposables, so clearSubscriptions leaves it running and the caller must
     * dispose the returned Disposable.
     */
    fun bindAmountInput(amountObservable: Observable<Int>): Disposable {
        return amountObservable
            .subscribe { onAmountChanged(it) }
    }

    private fun onAmountChanged(amount: Int) {
        amountRelay.accept(amount)
    }

    fun bindInfoVisible(isInfoVisible: Observable<Boolean>) {
        isInfoVisible
            .subscribe { onInfoVisibilityChanged(it) }
            .addTo(disposables)
    }

    /**
     * The info block toggles: if it is visible it collapses; otherwise it shows and emits on
     * infoExpandObservable.
     */
    private fun onInfoVisibilityChanged(isVisible: Boolean) {
        if (isVisible) {
            collapseInfo()
        } else {
            sendEffect(LimitsItemEffect.ShowInfos)
            infoExpandRelay.accept(Unit)
        }
    }

    /**
     * The first format argument is 50 for AUTOMATIC_WITHDRAW and 10 for other types, and the
     * second is MAX_CURRENCY_AMOUNT, both as currency strings.
     */
    private fun formatErrorMessage(resId: Int, limitType: LimitType): String {
        return appContext.getString(resId).format(
            BigDecimal.valueOf((if (limitType == LimitType.AUTOMATIC_WITHDRAW) 50 else 10).toLong()).toCurrencyString(),
            BigDecimal.valueOf(MAX_CURRENCY_AMOUNT.toLong()).toCurrencyString()
        )
    }

    /**
     * The remaining amount is floored at zero, so amount 100 with usage 30 shows 70, and with
     * usage 130 shows 0.
     */
    private fun getRemainingText(amount: Int, currentUsage: Float): String {
        return appContext.getString(
            R.string.limits_progressbar_text,
            CurrencyFormatter.formatAmountAdaptive(
                maxOf(0f, amount - currentUsage).toDouble()
            )
        )
    }

    private fun LimitsItemViewState.withProgress(
        currentUsage: Float?,
        amount: Int,
        displayProgressBar: Boolean
    ): LimitsItemViewState {
        // With a null usage or a non-positive amount there is no division. Usage 25.4 of 200 gives
        // 12.7%, which rounds to 13, and usage above the amount gives progress over 100.
        val (progress, progressMessage) = if (currentUsage != null && amount > 0) {
            val usagePercentage = (currentUsage / amount) * 100
            val progress = usagePercentage.roundToInt()
            val progressMessage = getRemainingText(amount, currentUsage)
            progress to progressMessage
        } else {
            null to null
        }

        // The bar shows only when the caller asks for it and a remaining-text message was
        // computed.
        val isVisible = displayProgressBar && progressMessage != null

        return copy(
            displayProgress = isVisible,
            progress = progress,
            progressMessage = progressMessage
        )
    }

    companion object {
        /**
         * Caps the input: maxInputLength is the formatted length of this value.
         */
        private const val MAX_CURRENCY_AMOUNT = 999999
    }

    // The state updates above read the current state as `it`.
    private val LimitsItemViewState.it get() = this
}
