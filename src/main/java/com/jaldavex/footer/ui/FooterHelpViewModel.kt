/*
 * Turns footer help-item clicks into navigation effects, and a list of available help items into
 * visibility flags. onHelpTypesChanged updates the view state and records whether
 * TUTORIAL_FIRSTBET was in the list. onHelpTypeClicked reads that record when it builds the FAQ
 * effect, so the FAQ header follows the most recent list passed in.
 */
package com.jaldavex.footer.ui

import app.analytics4.AnalyticsTracker
import app.toggle.ToggleState
import app.ids.StateHolder

class FooterHelpViewModel(
    private val analyticsManager: AnalyticsTracker,
    private val regulationBehavior: ToggleState
) : StateHolder<FooterHelpViewState, FooterEffect>(FooterHelpViewState()) {

    /**
     * Starts true, so an FAQ click before any onHelpTypesChanged call navigates with displayHeader = true.
     */
    private var firstBetTutorialShown: Boolean = true

    fun onHelpTypeClicked(type: FooterHelpItem) {
        // Only FAQ, TUTORIAL_FIRSTBET and TUTORIAL_POKER produce an effect; any other item returns
        // without sending anything.
        val effect = when (type) {
            FooterHelpItem.FAQ -> {
                analyticsManager.trackOpenScreen("Footer/FAQ")
                FooterEffect.NavigateToFaq(displayHeader = firstBetTutorialShown)
            }

            FooterHelpItem.TUTORIAL_FIRSTBET -> FooterEffect.NavigateToTutorialHub
            FooterHelpItem.TUTORIAL_POKER -> FooterEffect.NavigateToPokerTutorial
            else -> return
        }
        sendEffect(effect)
    }

    fun onHelpTypesChanged(types: List<FooterHelpItem>) {
        // Poker takes precedence: for [FAQ, TUTORIAL_FIRSTBET, TUTORIAL_POKER] only isPokerVisible
        // is true, and the tutorial also needs regulationBehavior.isVisible().
        updateState {
            copy(
                isFaqVisible = types.contains(FooterHelpItem.FAQ) && !types.contains(FooterHelpItem.TUTORIAL_POKER),
                isTutorialVisible = regulationBehavior.isVisible()
                    && types.contains(FooterHelpItem.TUTORIAL_FIRSTBET)
                    && !types.contains(FooterHelpItem.TUTORIAL_POKER),
                isPokerVisible = types.contains(FooterHelpItem.TUTORIAL_POKER)
            )
        }
        // Set from the raw list, not from isTutorialVisible, so a tutorial hidden by poker or
        // regulation still counts here.
        firstBetTutorialShown = types.contains(FooterHelpItem.TUTORIAL_FIRSTBET)
    }
}
