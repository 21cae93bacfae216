/*
 * Inputs for loading HTML content under a base URL, MIME type and encoding, plus the game-start
 * script.
 */
package com.jaldavex.casino.feature.startgame

data class StartGameViewState(
    val baseUrl: String = "http://localhost/",
    val data: String = "",
    val mimeType: String = "text/html; charset=utf-8",
    val encoding: String = "UTF-8",
    val startGameJS: String = ""
)
