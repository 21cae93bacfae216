/*
 * One-shot navigation requests that FooterHelpView turns into navigator calls.
 */
package com.jaldavex.footer.ui

sealed class FooterEffect {

    data class NavigateToFaq(val displayHeader: Boolean) : FooterEffect()
    object NavigateToTutorialHub : FooterEffect()
    object NavigateToPokerTutorial : FooterEffect()

}
