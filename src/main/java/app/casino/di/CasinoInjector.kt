package app.casino.di

import com.jaldavex.casino.feature.lobby.LobbyFragment
import com.jaldavex.casino.feature.pendinground.PendingRoundDialogFragment
import com.jaldavex.casino.feature.recap.RecapPopupDialogFragment
import com.jaldavex.casino.feature.search.GameSearchFragment
import com.jaldavex.casino.feature.selectiondetails.SelectionDetailsFragment
import com.jaldavex.casino.feature.startgame.StartGameActivity
import com.jaldavex.casino.feature.startgame.StartGameDialogFragment

/**
 * Injects the casino screens (the app's component implements it).
 */
interface CasinoInjector {
    fun inject(fragment: LobbyFragment)
    fun inject(fragment: SelectionDetailsFragment)
    fun inject(fragment: PendingRoundDialogFragment)
    fun inject(fragment: RecapPopupDialogFragment)
    fun inject(fragment: StartGameDialogFragment)
    fun inject(fragment: GameSearchFragment)
    fun injectStartGameActivity(activity: StartGameActivity)
}

/** The name the application gives the casino injector it hands out. */
typealias CasinoComponent = CasinoInjector

/**
 * The application: hands out the casino injector.
 */
interface CasinoInjectorProvider {
    fun getCasinoInjector(): CasinoComponent
}
