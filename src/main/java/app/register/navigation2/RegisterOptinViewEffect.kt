package app.register.navigation2

import app.presentation.effects.NavigationEvent
import app.presentation.effects.PopupViewEffect

/**
 * What the opt-in step asks of its screen: a move to another step, or an error popup.
 */
sealed class RegisterOptinViewEffect {
    data class Navigation(val event: NavigationEvent) : RegisterOptinViewEffect()
    data class DisplayPopup(val popup: PopupViewEffect) : RegisterOptinViewEffect()
}
