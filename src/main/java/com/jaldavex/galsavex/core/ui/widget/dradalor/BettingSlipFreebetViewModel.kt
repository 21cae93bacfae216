/*
 * Builds the freebet toggle's view state from two flags: the betting slip's freebet toggle from
 * BettingSlipManager and an enabled flag kept here. subscribe starts recomputing the state
 * whenever either flag changes, and dispose stops it. onFreebetChecked writes the toggle back to
 * the manager, whose stream then brings the new value into the state, and onInfoClick sends the
 * info effect.
 */
package com.jaldavex.galsavex.core.ui.widget.dradalor

import com.jaldavex.galsavex.domain.BettingSlipManager
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import app.ids.StateHolder

class BettingSlipFreebetViewModel(private val bettingSlipManager: BettingSlipManager) :
    StateHolder<BettingSlipFreebetViewState, BettingSlipFreebetEffect>(BettingSlipFreebetViewState()) {

    /**
     * Starts at true, so combineLatest has a value to pair with as soon as the manager's toggle
     * emits, and isEnabled can read it with !!.
     */
    private val enabledRelay = BehaviorRelay.createDefault(true)

    private val disposables = CompositeDisposable()

    /**
     * Follows the toggle until dispose; the view calls it on each attach, as dispose on each
     * detach.
     */
    fun subscribe() {
        // Each call adds one more subscription, so two calls without a dispose in between run two
        // combinations side by side.
        disposables.add(
            Observable
                .combineLatest(
                    bettingSlipManager.isFreebetToggledStream(),
                    enabledRelay.hide(),
                    BiFunction<Boolean, Boolean, Unit> { isFreebet, isEnabled ->
                        // A disabled toggle is always shown as checked
                        updateState {
                            this.copy(isFreebet = isFreebet || !isEnabled, isClickable = isEnabled)
                        }
                    }
                )
                .subscribe()
        )
    }

    fun onInfoClick() {
        sendEffect(BettingSlipFreebetEffect.OpenFreebetInfoEffect)
    }

    /**
     * The next combined emission overwrites isClickable with the enabled flag, so this value lasts
     * only until the toggle or the enabled flag changes.
     */
    fun setClickable(clickable: Boolean) {
        updateState { this.copy(isClickable = clickable) }
    }

    fun isEnabled() = enabledRelay.value!!

    fun dispose() {
        // clear, unlike dispose, leaves the container usable, so subscribe can add a new
        // subscription afterwards.
        disposables.clear()
    }

    fun setEnabled(enabled: Boolean) {
        enabledRelay.accept(enabled)
    }

    fun onFreebetChecked(isChecked: Boolean) {
        bettingSlipManager.setFreebetToggle(isChecked)
    }
}
