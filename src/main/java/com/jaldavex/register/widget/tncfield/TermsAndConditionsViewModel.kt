/*
 * Holds the opt-in switch state in two BehaviorRelays: one receives the user's toggles, and the
 * other carries values pushed in to set the switch. The legal link calls delegate to the
 * navigator, and the Factory injects that navigator.
 */
package com.jaldavex.register.widget.tncfield

import android.content.Context
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import javax.inject.Inject
import app.presentation.effects.LegalNavigationContract

class TermsAndConditionsViewModel(
    private val navigator: LegalNavigationContract
) {
    private val registerOptinTnCFieldStateBehaviorRelay = BehaviorRelay.create<Boolean>()
    private val optinSetRelay = BehaviorRelay.create<Boolean>()
    /**
     * distinctUntilChanged drops repeated values, and the relay behind it replays its latest value
     * to each new observer.
     */
    private val optinStateChanges = registerOptinTnCFieldStateBehaviorRelay.distinctUntilChanged()
    val registerOptinTnCFieldSetRelay: Observable<Boolean> = optinSetRelay

    fun setOptinChecked(isChecked: Boolean) {
        registerOptinTnCFieldStateBehaviorRelay.accept(isChecked)
    }

    fun observeOptinState(): Observable<Boolean> {
        return optinStateChanges
    }

    fun isOptinChecked(): Boolean {
        // The relay has no value until the first accept, so this returns false before any toggle.
        return registerOptinTnCFieldStateBehaviorRelay.value ?: false
    }

    /**
     * Values accepted here reach the view's subscription, which sets the switch. A real change
     * then comes back through setOptinChecked.
     */
    fun setOptinSet(isChecked: Boolean) {
        optinSetRelay.accept(isChecked)
    }

    fun openPrivacyPolicy(context: Context) {
        navigator.openPrivacyPolicy(context)
    }

    fun openTermsAndConditions(context: Context) {
        navigator.openTermsAndConditions(context)
    }

    class Factory @Inject constructor(
        private val navigator: LegalNavigationContract
    ) {
        fun createViewModel(): TermsAndConditionsViewModel {
            return TermsAndConditionsViewModel(navigator)
        }
    }
}
