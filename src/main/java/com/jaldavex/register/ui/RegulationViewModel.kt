/*
 * Backs RegulationActivity with no view state (Unit) and a single effect type. It reads the
 * regulation token from the SavedStateHandle under the key that putRegulationToken writes into the
 * intent. Header close clicks become an analytics call followed by a Close effect. Back presses
 * report an IBAN skip through trackIbanSkip.
 */
package com.jaldavex.register.ui

import analytics2.RegistrationAnalytics
import android.content.Context
import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import com.jaldavex.architecture.ActivityBaseViewModel
import com.jaldavex.architecture.extensions.exhaustive
import app.injection.factory.ViewModelAssistedFactory
import io.reactivex.Observable
import ui.progress.ProgressHeaderClickEvent

class RegulationViewModel(
    appContext: Context,
    private val analyticsManager: RegistrationAnalytics,
    private val savedStateHandle: SavedStateHandle
) : ActivityBaseViewModel<Unit, RegulationViewEffect>(
    appContext = appContext,
    initialViewState = Unit,
    savedStateHandle = savedStateHandle
) {

    fun getRegulationToken(): String? = savedStateHandle.get<String>("regulationToken")

    fun bindClickEvents(observable: Observable<ProgressHeaderClickEvent>) {
        // The subscription is passed to the base class through addDisposable, not kept here.
        observable.subscribe(this::handleCloseClick)
            .let(::addDisposable)
    }

    fun trackIbanSkip() {
        analyticsManager.trackIbanSkipped()
    }

    interface Factory : ViewModelAssistedFactory<RegulationViewModel>

    private fun handleCloseClick(clickEvent: ProgressHeaderClickEvent?) {
        /**
         * Any event other than CLOSE, including null, returns without doing anything.
         */
        when (clickEvent) {
            ProgressHeaderClickEvent.CLOSE -> {
                // The skip is tracked before the effect that closes the screen is sent.
                analyticsManager.trackIbanSkipped()
                sendEffect(RegulationViewEffect.Close)
            }
            else -> return
        }.exhaustive
    }

    companion object {
        fun putRegulationToken(intent: Intent, regulationToken: String?) {
            intent.putExtra("regulationToken", regulationToken)
        }
    }
}
