/*
 * Handles the bet-faster dialog's accept and decline actions by saving an auto-accept setting and
 * then emitting a Validated event. The values built by createArguments are read back from the
 * SavedStateHandle only when the save finishes, so both keys must be present before either action
 * runs. Each action records analytics, disables the call-to-action in the view state, and starts
 * the save. onAutoAcceptSaved enables the call-to-action again, whether the save succeeded or
 * failed.
 */
package com.jaldavex.galsavex.feature.betfaster

import app.analytics.betfaster.BetFasterTracker
import app.analytics.betfaster.BetFasterTracker.BetFasterOrigin
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import app.autoaccept.AutoAccept
import app.autoaccept.AutoAcceptType.ACCEPT_ALL
import app.autoaccept.AutoAcceptType.ACCEPT_NOTHING
import com.jaldavex.architecture.FragmentBaseViewModel
import com.jaldavex.galsavex.domain.models.Selection
import com.jaldavex.sdk.extension.discardDisposable
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import settings.SettingsRepository

class BetFasterViewModel(
        appContext: Context,
        private val settingsApiClient: SettingsRepository,
        private val analyticsManager: BetFasterTracker,
        private val savedStateHandle: SavedStateHandle
): FragmentBaseViewModel<BetFasterViewState, Unit>(
        appContext,
        BetFasterViewState()
) {
    companion object {
        /**
         * These keys must match the ones read by readKeepSelections and readSelectionsToRemove.
         */
        fun createArguments(showKeepSelections: Boolean, selectionsToRemove: List<Selection>): Map<String, Any> = mapOf(
            "KeepSelections" to showKeepSelections,
            "SelectionsToRemove" to selectionsToRemove
        )
    }

    /**
     * Events go only to current subscribers, so a Validated emitted while nothing is subscribed is
     * lost.
     */
    private val eventRelay = PublishRelay.create<BetFasterEvent>()
    val events: Observable<BetFasterEvent> = eventRelay

    /**
     * Throws NullPointerException if the key is absent.
     */
    private fun readKeepSelections() = savedStateHandle.get<Boolean>("KeepSelections")!!
    private fun readSelectionsToRemove() = savedStateHandle.get<List<Selection>>("SelectionsToRemove")!!

    /**
     * Decline maps to ACCEPT_NOTHING and accept maps to ACCEPT_ALL. Errors are swallowed, so
     * onAutoAcceptSaved is still called.
     */
    private fun saveAutoAccept(enabled: Boolean) {
        (if (enabled) ACCEPT_ALL else ACCEPT_NOTHING)
            .let { AutoAccept(it) }
            .let { settingsApiClient.saveAutoAcceptSettings(it) }
            // Runs on completion and on error alike
            .doOnEvent { _: Throwable? -> onAutoAcceptSaved() }
            .onErrorComplete()
            .subscribe()
            .discardDisposable()
    }

    private fun onAutoAcceptSaved() {
        this.eventRelay.accept(BetFasterEvent.Validated(readKeepSelections(), readSelectionsToRemove()))
        this.updateState { this.copy(ctaEnable = true) }
    }

    fun onDecline() {
        this.analyticsManager.trackRefused(BetFasterOrigin.DIALOG)
        this.updateState { this.copy(ctaEnable = false) }
        saveAutoAccept(false)
    }

    fun onAcceptAll() {
        this.analyticsManager.trackAccepted(BetFasterOrigin.DIALOG)
        this.updateState { this.copy(ctaEnable = false) }
        saveAutoAccept(true)
    }
}
