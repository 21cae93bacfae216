/*
 * Immutable keyboard state: visibility and the separator key's text.
 */
package com.jaldavex.galsavex.core.ui.widget.keyboard

data class CustomKeyboardViewState(
    val isVisible: Boolean = false,
    val decimalSeparator: String = ""
)
