/*
 * Extension that builds a StartGameDialogFragment for a game and optional context, then shows it
 * from this activity under a fixed tag.
 */
package com.jaldavex.casino.feature.startgame

import com.jaldavex.casino.domain.model.Game
import com.jaldavex.sdk.extension.showFromFragment
import com.jaldavex.sdk.navigation.TransactionAwareActivity

fun TransactionAwareActivity.showStartGameDialog(game: Game, startGameContext: String? = null){
    StartGameDialogFragment.newInstance(game, startGameContext).showFromFragment(this, "StartGameDialogFragment")
}
