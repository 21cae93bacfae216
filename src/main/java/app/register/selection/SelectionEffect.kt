package app.register.selection

import app.presentation.effects.NavigationEvent
import app.presentation.effects.PopupViewEffect

/**
 * What a selection step asks of its screen: a move to the next step, or an error popup.
 */
sealed class SelectionEffect {
    data class Navigation(val payload: NavigationEvent) : SelectionEffect()
    data class Popup(val payload: PopupViewEffect) : SelectionEffect()
}
