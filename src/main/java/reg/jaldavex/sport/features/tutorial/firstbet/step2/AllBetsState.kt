package reg.jaldavex.sport.features.tutorial.firstbet.step2

import android.view.View

/**
 * The tutorial's own stake keyboard (layout view_tutorial_first_bet_custom_keyboard), shown in
 * place of the slip's keyboard while step 2 asks for a stake.
 */
class AllBetsState(private val keyboard: View) {

    /** Puts the keyboard above the slip's other views, so the showcase can focus on it. */
    fun setup() {
        keyboard.bringToFront()
    }
}
