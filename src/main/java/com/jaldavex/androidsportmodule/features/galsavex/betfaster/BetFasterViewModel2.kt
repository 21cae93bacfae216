/*
 * Saves the user's bet-faster answer as an auto-accept setting and publishes the outcome to the
 * dialog as actions. Each answer is tracked first, then Loading is sent, then the save starts.
 * Both success and failure end in Dismiss.
 */
package com.jaldavex.androidsportmodule.features.galsavex.betfaster

import app.analytics.setup.BettingSlipTracker
import com.jaldavex.sdk.extension.discardDisposable
import io.reactivex.Observable
import app.logging2.Logger
import app.autoaccept.AutoAccept
import app.autoaccept.AutoAcceptType
import settings.SettingsRepository

class BetFasterViewModel2(
    private val settingsApiClient: SettingsRepository,
    private val exceptionLogger: Logger,
    private val analyticsManager: BettingSlipTracker
) {
    /**
     * A PublishRelay keeps no last value, so a subscriber that joins late misses earlier actions.
     */
    private val _action = com.jakewharton.rxrelay2.PublishRelay.create<BetFasterAction>()

    val action: Observable<BetFasterAction>
        get() = _action

    fun onDeclined() {
        analyticsManager.trackBetFasterRefused(BettingSlipTracker.BetFasterOrigin.DIALOG)
        _action.accept(BetFasterAction.Loading)
        saveAutoAccept(false)
    }

    fun onAccepted() {
        analyticsManager.trackBetFasterAccepted(BettingSlipTracker.BetFasterOrigin.DIALOG)
        _action.accept(BetFasterAction.Loading)
        saveAutoAccept(true)
    }

    private fun saveAutoAccept(accepted: Boolean) {
        val autoAcceptType = if (accepted) AutoAcceptType.ACCEPT_ALL else AutoAcceptType.ACCEPT_NOTHING
        settingsApiClient.saveAutoAcceptSettings(
            AutoAccept(type = autoAcceptType)
        ).subscribe(::onSaveSucceeded, ::onSaveFailed).discardDisposable()
    }

    private fun onSaveSucceeded() {
        _action.accept(BetFasterAction.Dismiss)
    }

    /**
     * A failed save is logged and still sends Dismiss, so the dialog never stays stuck with its
     * buttons disabled.
     */
    private fun onSaveFailed(throwable: Throwable) {
        exceptionLogger.log(throwable)
        _action.accept(BetFasterAction.Dismiss)
    }
}
