/*
 * Holds the three footer help visibility flags, all hidden until FooterHelpViewModel computes
 * them.
 */
package com.jaldavex.footer.ui

data class FooterHelpViewState(
    val isFaqVisible: Boolean = false,
    val isTutorialVisible: Boolean = false,
    val isPokerVisible: Boolean = false
)
