package com.jaldavex.alrador.ui

/**
 * Each subtype needs a branch in the fragment's exhaustive when.
 */
sealed class AlraDorDialogViewEffect {
    object NavigateEffect : AlraDorDialogViewEffect()
    object Dismiss : AlraDorDialogViewEffect()
}
