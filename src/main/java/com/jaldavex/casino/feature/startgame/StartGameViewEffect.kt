/*
 * One-shot effects for the start-game screen: error dialog, close, reload, and pause or resume
 * calls that carry a JavaScript URL built when the effect is created.
 */
package com.jaldavex.casino.feature.startgame

import com.jaldavex.sdk.extension.toJavascriptUrl

sealed class StartGameViewEffect {
    object DisplayErrorDialog : StartGameViewEffect()
    object Close : StartGameViewEffect()
    object Reload : StartGameViewEffect()
    data class PauseGame(
        val startGameContext: String,
        val pauseJS: String = String.format("CasinoStartGame.PauseGame(%s);", startGameContext)
            .toJavascriptUrl()
    ) : StartGameViewEffect()

    data class ResumeGame(
        val startGameContext: String,
        val resumeJS: String = String.format("CasinoStartGame.ResumeGame(%s);", startGameContext)
            .toJavascriptUrl()
    ) : StartGameViewEffect()

    companion object
}
