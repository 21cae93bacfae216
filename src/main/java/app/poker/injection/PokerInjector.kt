package app.poker.injection

import com.jaldavex.androidpokermodule.features.game.TwisterRegisterDialog
import com.jaldavex.androidpokermodule.features.game.TwisterStatusDialog
import com.jaldavex.androidpokermodule.features.game.TwisterWebViewFragment
import com.jaldavex.androidpokermodule.features.lobby.PokerLobbyFragment
import com.jaldavex.androidpokermodule.features.lobby.PokerTutorialFragment
import com.jaldavex.androidpokermodule.features.twisters.TwisterView

/**
 * Injects the poker screens (the app's component implements it).
 */
interface PokerInjector {
    fun inject(fragment: PokerLobbyFragment)
    fun inject(fragment: PokerTutorialFragment)
    fun inject(fragment: TwisterWebViewFragment)
    fun inject(dialog: TwisterStatusDialog)
    fun inject(dialog: TwisterRegisterDialog)
    fun inject(view: TwisterView)
}

/** The name the application gives the poker injector it hands out. */
typealias PokerComponent = PokerInjector

/**
 * The application: hands out the poker injector.
 */
interface PokerInjectorProvider {
    fun getPokerInjector(): PokerComponent
}
