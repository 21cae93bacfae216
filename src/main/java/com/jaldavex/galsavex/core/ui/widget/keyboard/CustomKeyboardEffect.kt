/*
 * One-shot commands the keyboard view model emits for CustomKeyboard to apply to its bound field
 * and stake labels.
 */
package com.jaldavex.galsavex.core.ui.widget.keyboard

sealed class CustomKeyboardEffect {
    object FocusEffect : CustomKeyboardEffect()
    object DeleteEffect : CustomKeyboardEffect()
    data class InsertText(val text: String) : CustomKeyboardEffect()
    data class InsertStake(val stake: Double) : CustomKeyboardEffect()
    data class LoadSuggestedStakes(val stakes: List<Double>) : CustomKeyboardEffect()
}
