/*
 * Decides whether to show the swipe onboarding prompt. The feature flip and the SwipeFeature
 * experiment must both be enabled.
 */
package match.prompt

import app.experiment.SwipeFeature
import app.meldalio.FeatureFlipRegistry
import app.onboarding3.SwipeOnboardingStore
import filter.SelectionsCountFunction

class LegacyBettingSlipPromptPolicy(
    private val featureFlipManager: FeatureFlipRegistry,
    private val matchPreferences: SwipeOnboardingStore,
    private val selectionsCountFunction: SelectionsCountFunction,
) {

    fun isPromptEnabled(): Boolean =
        featureFlipManager.frontSwipeEventsEnabledFeature.isEnabled() &&
                SwipeFeature.isEnabled

    /**
     * Example: onboarding not yet shown, a zero count from selectionsCountFunction, selectionCount
     * 2 and the slip hidden gives whatever isPromptEnabled returns. With selectionCount 1 the
     * result is false.
     */
    fun shouldShowPrompt(
        isBettingSlipDisplayed: Boolean,
        selectionCount: Int
    ): Boolean =
        !matchPreferences.isSwipeOnboardingShown() &&
                selectionsCountFunction.selectionCount == 0 &&
                selectionCount >= 2 &&
                !isBettingSlipDisplayed &&
                isPromptEnabled()
}
