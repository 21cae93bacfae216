/*
 * Declares the effects the outro screen reacts to; navigation is the only subtype.
 */
package com.jaldavex.register.ui.outro

import app.presentation.effects.NavigationEvent

sealed class RegisterOutroEffect {

    data class Navigation(val navigationViewEffect: NavigationEvent) : RegisterOutroEffect()
}
