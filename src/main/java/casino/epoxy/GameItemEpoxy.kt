/*
 * Epoxy model for one game tile: binding hands the game to the root layout and sends taps to
 * onGameClicked with that same game.
 */
package casino.epoxy

import app.casino.binding.GameViewBinding
import casino.resources.LayoutKeys
import com.jaldavex.casino.domain.model.Game
import com.jaldavex.epoxy.ViewBindingKotlinModel

data class GameItemEpoxy(
    val game: Game,
    val onGameClicked: (Game) -> Unit
) : ViewBindingKotlinModel<GameViewBinding>(LayoutKeys.gameView) {

    override fun GameViewBinding.bindViewBinding() = with(this) {
        rootLayout.bind(game)
        rootLayout.setOnClickListener { onGameClicked(game) }
    }
}
