package com.jaldavex.register.ui.nationality

import app.presentation.effects.NavigationEvent
import app.presentation.effects.PopupViewEffect

/**
 * What the nationality step asks of its screen: a move to the next step, or an error popup.
 */
sealed class RegisterNationalityViewEffect {
    data class Navigation(val event: NavigationEvent) : RegisterNationalityViewEffect()
    data class DisplayPopup(val popup: PopupViewEffect) : RegisterNationalityViewEffect()
}
