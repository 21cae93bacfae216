package com.jaldavex.register

/**
 * What the register screen does on a progress header click.
 */
sealed class RegisterViewEffect {
    object Back : RegisterViewEffect()
    object Login : RegisterViewEffect()
    object Quit : RegisterViewEffect()
}
