/*
 * Drives a custom numeric keyboard for stake entry: each key press gives a light vibration and
 * becomes an effect (insert text, delete, focus or insert stake) for the view to handle, while
 * visibility and the decimal separator live in the held state. loadSuggestedStakes fills stakes
 * for a bet type, inserts a balance entry at index 3 and sends the list as an effect. Suggested
 * stake clicks then index into that same list.
 */
package com.jaldavex.galsavex.core.ui.widget.keyboard

import balance2.BalanceManager
import app.betting.SelectionStake
import com.jaldavex.sdk.extension.addTo
import com.jaldavex.user.UserSessionManager
import io.reactivex.disposables.CompositeDisposable
import app.format.LocaleManager
import app.ui2.VibrationController
import app.ui2.VibrationController as VibratorHelper
import app.ui2.VibrationHelper
import app.ids.StateHolder
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

class CustomKeyboardViewModel(
    private val userManager: UserSessionManager,
    private val balanceManager: BalanceManager,
    private val suggestedStakesManager: SuggestedStakesManager,
    private val vibratorHelperInjected: VibratorHelper
) : StateHolder<CustomKeyboardViewState, CustomKeyboardEffect>(CustomKeyboardViewState()) {

    private val disposables = CompositeDisposable()

    var selectedStakeType: SelectionStake = SelectionStake.SELECTION_STAKE_UNDEFINED
        private set

    /**
     * Positions are suggestion slots: a clicked index is also passed to SelectionStake.fromValue,
     * so values and slots must stay aligned.
     */
    var stakes: MutableList<Double> = mutableListOf()
    private var freebetEnabled = false

    /**
     * Takes the separator from the current locale, for example ',' under a French locale, which
     * matches the locale used by formatStake.
     */
    fun updateDecimalSeparator() {
        updateState {
            copy(
                decimalSeparator = DecimalFormatSymbols(LocaleManager.currentLocale).decimalSeparator.toString()
            )
        }
    }

    fun onDigitClicked(digit: Int) {
        vibratorHelperInjected.vibrate(VibrationHelper.VibrationStrength.LIGHT)
        sendEffect(
            CustomKeyboardEffect.InsertText(
                digit.toString()
            )
        )
    }

    fun onDecimalSeparatorClicked() {
        vibratorHelperInjected.vibrate(VibrationHelper.VibrationStrength.LIGHT)
        sendEffect(
            CustomKeyboardEffect.InsertText(
                getState().decimalSeparator
            )
        )
    }

    fun onBackspaceClicked() {
        vibratorHelperInjected.vibrate(VibrationHelper.VibrationStrength.LIGHT)
        sendEffect(CustomKeyboardEffect.DeleteEffect)
    }

    fun onValidateClicked() {
        sendEffect(CustomKeyboardEffect.FocusEffect)
    }

    /**
     * The index must be within the size of stakes. Entries that are not positive are ignored after
     * the vibration, such as the 0.0 at index 3 for a logged-out user.
     */
    fun onSuggestedStakeClicked(index: Int) {
        vibratorHelperInjected.vibrate(VibrationHelper.VibrationStrength.LIGHT)
        if (stakes[index] > 0) {
            selectedStakeType = SelectionStake.fromValue(index)
            sendEffect(CustomKeyboardEffect.InsertStake(stakes[index]))
            updateState {
                copy(
                    isVisible = false
                )
            }
        }
    }

    fun loadSuggestedStakes(betType: String) {
        val predefinedStakes = suggestedStakesManager.getPredefinedStakes(betType)
        // Single.just emits on subscribe without a scheduler, so stakes is replaced before the
        // balance insertion and the effect below read it.
        suggestedStakesManager.getSuggestedStakes(betType, predefinedStakes)
            .subscribe { suggested ->
                stakes = suggested.toMutableList()
            }
            .addTo(disposables)
        updateBalanceStake(freebetEnabled)
        sendEffect(CustomKeyboardEffect.LoadSuggestedStakes(stakes))
    }

    fun updateBalanceStake(freebetEnabled: Boolean) {
        // The balance stake is inserted at position 3 of the suggested stakes
        if (userManager.isLoggedIn) {
            // The balance is capped at 1000.0: a cash balance of 2500.0 becomes 1000.0, while 40.0
            // stays 40.0.
            val balance =
                if (freebetEnabled) balanceManager.freebetBalance.coerceAtMost(1000.0) else balanceManager.cashBalance.coerceAtMost(
                    1000.0
                )
            // This needs at least three entries already in the list. Each call adds one more
            // element and shifts the old index 3 onward one place right.
            stakes.add(3, balance)
            stakes[3].toString()
        } else {
            stakes.add(3, 0.0)
        }
    }

    /**
     * Uses the locale's grouping and exactly two decimals with banker's rounding. Under an English
     * locale, 0.125 gives 0.12 and 2.5 gives 2.50, and zero or a negative value gives a dash.
     */
    fun formatStake(stakeValue: Double) =
        with(
            DecimalFormat.getNumberInstance(LocaleManager.currentLocale)
        ) {
            this.maximumFractionDigits = 2
            this.minimumFractionDigits = 2
            this.roundingMode = RoundingMode.HALF_EVEN
            if (stakeValue > 0) {
                format(stakeValue)
            } else {
                "-"
            }
        }


    fun showKeyboard() {
        updateState { copy(isVisible = true) }
    }

    fun hideKeyboard() {
        updateState { copy(isVisible = false) }
    }

    /**
     * clear cancels subscriptions but keeps the composite usable for later loads.
     */
    fun dispose() {
        disposables.clear()
    }

}
