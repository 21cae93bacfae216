package com.jaldavex.galsavex.core.ui.widget.dradalor

import com.jaldavex.galsavex.domain.BettingSlipManager
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import app.ids.StateHolder

class BettingSlipDradalorViewModel(private val bettingSlipManager: BettingSlipManager) :
    StateHolder<BettingSlipDradalorViewState, BettingSlipDradalorEffect>(BettingSlipDradalorViewState()) {

    /**
     * Starts at true so isEnabled() has a value and combineLatest can emit before setEnabled is
     * called.
     */
    private val enabledRelay = BehaviorRelay.createDefault(true)

    private val disposables = CompositeDisposable()

    init {
        // No state is produced until getDradalorToggle emits at least once.
        disposables.add(
            Observable
                .combineLatest(
                    bettingSlipManager.isDradalorToggledStream(),
                    enabledRelay.hide(),
                    BiFunction<Boolean, Boolean, Unit> { isDradalor, isEnabled ->
                        // A disabled toggle is always shown as checked
                        updateState {
                            // For example, toggle off and disabled gives isDradalor=true,
                            // isClickable=false.
                            this.copy(isDradalor = isDradalor || !isEnabled, isClickable = isEnabled)
                        }
                    }
                )
                .subscribe()
        )
    }

    fun onInfoClick() {
        sendEffect(BettingSlipDradalorEffect.OpenDradalorInfoEffect)
    }

    /**
     * Only holds until the next combined emission, which resets isClickable to the enabled flag.
     */
    fun setClickable(clickable: Boolean) {
        updateState { this.copy(isClickable = clickable) }
    }

    fun isEnabled() = enabledRelay.value!!

    fun dispose() {
        disposables.dispose()
    }

    fun setEnabled(enabled: Boolean) {
        enabledRelay.accept(enabled)
    }

    fun onDradalorChecked(isChecked: Boolean) {
        // The state changes only when the manager's toggle stream emits the new value back.
        bettingSlipManager.setDradalorToggle(isChecked)
    }
}
