/*
 * Decides how URL loads from the game page are handled, and pushes the navigation signals that
 * result through a relay the screen observes. handleUrl checks the two fixed scheme URLs and the
 * twister's lobby, logout and cashier URLs. restartExitTimer closes the poker manager five seconds
 * after its latest call.
 */
package com.jaldavex.androidpokermodule.features.game

import analytics.AnalyticsManager
import com.jaldavex.androidpokermodule.domain.domain.Twister
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.text.contains
import poker.PokerManager

class PokerGameViewModel(
    private val pokerManager: PokerManager,
    private val analyticsManager: AnalyticsManager
) {

    /**
     * A PublishRelay keeps no history, so any effect emitted while nobody is subscribed is
     * dropped.
     */
    private val effects = PublishRelay.create<PokerGameViewEffect>()
    private var timerDisposable: Disposable? = null

    val viewEffects: Observable<PokerGameViewEffect> get() = effects

    /**
     * Returns true when the URL is consumed here and false to let the page load it. Branch order
     * matters: a URL containing both the logout and the cashier URL yields NavigateToLobby.
     */
    fun handleUrl(url: String, twister: Twister): Boolean {
        when {
            url == "iosexamplescheme://flushfunds" -> {
                pokerManager.close()
                return true
            }
            url == "iosexamplescheme://fundtransfer" -> {
                pokerManager.close()
                effects.accept(PokerGameViewEffect.StartNewGame)
                return true
            }
            url == twister.lobbyUlr || url.urlContains(twister.logoutUlr) -> {
                effects.accept(PokerGameViewEffect.NavigateToLobby)
                return true
            }
            url.urlContains(twister.cashierUlr) -> {
                effects.accept(PokerGameViewEffect.NavigateToDeposit)
                return true
            }
            else -> return false
        }
    }

    fun trackGameScreen() {
        analyticsManager.trackGameScreen()
    }

    /**
     * The previous timer is disposed first, so only the latest call's countdown can close the
     * manager. For example, calls at 0s and 3s close it at 8s.
     */
    fun restartExitTimer() {
        timerDisposable?.dispose()
        timerDisposable = Completable
            .timer(5, TimeUnit.SECONDS)
            .subscribe({ pokerManager.close() }, { /* timer errors are ignored */ })
    }

    /**
     * A null pattern never matches, so a twister without that URL never takes the branch.
     */
    private fun String.urlContains(s: String?) = s != null && this.contains(s)

    companion object {

    }
}
