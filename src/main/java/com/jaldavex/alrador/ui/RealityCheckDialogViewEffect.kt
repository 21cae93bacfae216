/*
 * Sealed with two singleton effects, so a when over it can be exhaustive.
 */
package com.jaldavex.alrador.ui

sealed class RealityCheckDialogViewEffect {
    object NavigateEffect : RealityCheckDialogViewEffect()
    object Dismiss : RealityCheckDialogViewEffect()
}
