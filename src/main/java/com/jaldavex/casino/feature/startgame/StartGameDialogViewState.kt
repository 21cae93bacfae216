/*
 * Display data for the start-game dialog; every field has an empty, zero or null default, so an
 * instance can exist before any game is loaded.
 */
package com.jaldavex.casino.feature.startgame

import android.graphics.drawable.Drawable
import message.MessageType

data class StartGameDialogViewState(
        val name: String = "",
        val imageUrl: String = "",
        val rating: Int = 0,
        val buttonsWidthFormat: MessageType = MessageType.ONLY_POSITIVE,
        val positiveButtonText: String = "",
        val negativeButtonText: String = "",
        val positiveIcon: Drawable? = null
)
