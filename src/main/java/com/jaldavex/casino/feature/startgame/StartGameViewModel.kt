/*
 * Runs a script-driven casino game screen for a game and mode read from saved state. On start it
 * fetches the game's script and publishes HTML that loads it, plus JavaScript that initialises the
 * game. When the mode is real and started is true, pause and resume send JavaScript effects.
 * onStop reports the time since the script loaded, and closing refreshes the balance for real
 * play.
 */
package com.jaldavex.casino.feature.startgame

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import app.casino.CasinoGameRepository
import app.gamemode.GameMode
import app.injection.factory.ViewModelAssistedFactory
import app.ui2.SystemWrapper
import balance2.BalanceManager
import casino.analytics.CasinoTracker
import com.jaldavex.architecture.ActivityBaseViewModel
import com.jaldavex.casino.domain.model.Game
import com.jaldavex.sdk.extension.toJavascriptUrl
import io.reactivex.Completable

class StartGameViewModel constructor(
    applicationContext: Context,
    savedStateHandle: SavedStateHandle,
    private val casinoAnalyticsManager: CasinoTracker,
    private val casinoManager: CasinoGameRepository,
    private val balanceManager: BalanceManager,
    logoutCompletable: Completable,
    private val systemWrapper: SystemWrapper
) : ActivityBaseViewModel<StartGameViewState, StartGameViewEffect>(
    applicationContext,
    StartGameViewState(),
    savedStateHandle
) {
    /**
     * Both keys must be in saved state, as createBundle puts them; a missing entry throws at the
     * !!.
     */
    private val game: Game = savedStateHandle.get<Game>("Game")!!
    private val mode: GameMode = savedStateHandle.get<GameMode>("GameMode")!!
    /**
     * Set only after a script URL arrives, so onStop tracks no duration if loading failed or never
     * finished.
     */
    private var startTime: Long? = null
    /**
     * Nothing in this class sets started, so the pause and resume effects depend on callers
     * setting it to true.
     */
    var started = false
    var startGameContext: String? = null

    override fun onPause() {
        if (mode == GameMode.REAL && started) {
            // A null context becomes an empty string, which gives CasinoStartGame.PauseGame();
            // with no argument.
            sendEffect(StartGameViewEffect.PauseGame(startGameContext.orEmpty()))
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (mode == GameMode.REAL && started) {
            sendEffect(StartGameViewEffect.ResumeGame(startGameContext.orEmpty()))
        }
    }

    override fun onStart() {
        super.onStart()
        trackPlayEvent()
        // A null script URL in the result is handled like a failed request: both show the error
        // dialog.
        casinoManager.getGameScript(
            mode,
            game.id
        ).subscribe(
            { (json, scriptUrl) ->
                if (scriptUrl == null) {
                    sendEffect(StartGameViewEffect.DisplayErrorDialog)
                } else {
                    // The session clock starts when the game content is ready, not when onStart
                    // runs.
                    startTime = systemWrapper.currentTimeMillis()
                    updateState {
                        copy(
                            data = createViewStateData(scriptUrl),
                            startGameJS = createViewStateStartGameJS(json)
                        )
                    }
                }
            },
            {
                sendEffect(StartGameViewEffect.DisplayErrorDialog)
            }
        ).addToStopDisposables()
    }

    override fun onStop() {
        startTime?.let {
            val currentTimeMillis = systemWrapper.currentTimeMillis()
            val startTimeMillis = it
            // Integer division truncates, so 2999 ms counts as 2 seconds.
            val durationInSecond = (currentTimeMillis - startTimeMillis).div(1000)
            trackSessionDuration(durationInSecond)
        }
        super.onStop()
    }

    fun onCloseClicked() {
        if (mode == GameMode.REAL) {
            // The refresh runs without waiting and its errors are ignored, so Close is sent at
            // once.
            balanceManager.refreshCompletable().subscribe({}, {})
        }
        sendEffect(StartGameViewEffect.Close)
    }

    /**
     * The script URL goes into src without quotes, and the divParentId container is the target the
     * start JavaScript passes to StartGame.
     */
    private fun createViewStateData(scriptUrl: String): String =
        "<html><head>" +
                "<script src=$scriptUrl></script>" +
                "</head><body><div id=\"divParentId\"></div></body></html>"

    // Initialises the casino script and starts the game inside divParentId; 'game.close' is forwarded to Android.onGameClose()
    private fun createViewStateStartGameJS(json: String): String =
        "document.body.style.margin=0;".toJavascriptUrl().plus(
            ("var initParams = { logger: console, notify: function() {if (arguments[0] === 'game.close') {Android.onGameClose();}}}; " +
                    "CasinoStartGame.Init(initParams); CasinoStartGame.StartGame("
                        .plus(json)
                        .plus(", \"divParentId\") "))
        )

    private fun trackSessionDuration(durationInSecond: Long) {
        casinoAnalyticsManager.trackCasinoGame(game, mode, durationInSecond)
    }

    private fun trackPlayEvent() {
        casinoAnalyticsManager.trackScreen("Casino/Play", game.name)
    }

    interface ViewModelFactory : ViewModelAssistedFactory<StartGameViewModel>

    /**
     * These keys must match the ones that the game and mode properties read.
     */
    companion object StartGameArgs {
        fun createBundle(game: Game, gameMode: GameMode): Bundle =
            bundleOf("Game" to game, "GameMode" to gameMode)
    }
}
