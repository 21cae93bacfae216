package reg.jaldavex.sport.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.gamemode.GameMode
import app.games.navigation.GameNavigator
import com.jaldavex.androidsportmodule.navigation.AppNavigator
import com.jaldavex.casino.domain.model.Game
import com.jaldavex.casino.domain.model.Selection
import com.jaldavex.casino.feature.search.GameSearchFragment
import com.jaldavex.casino.feature.selectiondetails.SelectionDetailsFragment
import com.jaldavex.casino.feature.startgame.StartGameActivity
import com.jaldavex.casino.feature.startgame.StartGameViewModel
import com.jaldavex.sdk.extension.replaceFragment
import com.jaldavex.sdk.navigation.LocaleWrappingActivity
import resources.R

/**
 * Where the casino screens lead, through the app's navigator. The fragments pass their possibly
 * detached activity or context: nothing happens then.
 */
class CasinoNavigation(private val navigator: AppNavigator) : GameNavigator {

    override fun openLimits(context: Context?) {
        context?.let(navigator::goToLimits)
    }

    override fun openHistory(context: Context) = navigator.openBetHistory(context)

    // The lobby's and a selection's search control: the game search, in the main screen's content area.
    override fun openLoginPrompt(activity: Activity?) {
        (activity as? LocaleWrappingActivity)?.replaceFragment(R.id.fragment_content, GameSearchFragment.newInstance(), "GameSearchFragment")
    }

    // Selection details take the content area of the main screen, like the other offer pages.
    override fun openSelection(activity: Activity?, selection: Selection) {
        (activity as? LocaleWrappingActivity)?.replaceFragment(
            R.id.fragment_content,
            SelectionDetailsFragment.newInstance(selection),
            "SelectionDetailsFragment"
        )
    }

    override fun openGameDetails(context: Context?, game: Game, gameMode: GameMode) {
        context?.startActivity(
            Intent(context, StartGameActivity::class.java)
                .putExtras(StartGameViewModel.createBundle(game, gameMode))
        )
    }
}
