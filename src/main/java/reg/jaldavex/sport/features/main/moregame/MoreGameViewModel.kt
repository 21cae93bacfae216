/*
 * Decides whether the poker tutorial shows: a caller request or a stored preference is enough.
 */
package reg.jaldavex.sport.features.main.moregame

import poker.PokerPreferences

class MoreGameViewModel(private val preferences: PokerPreferences) {

    fun shouldShowTutorial(forceTutorial: Boolean): Boolean {
        return forceTutorial || preferences.isTutorialForced()
    }
}
