/*
 * Writes a BettingSlipTracker into analyticsManager and a TutorialFirstBetFinishViewModel into
 * tutorialFirstBetFinishViewModel of a TutorialFirstBetFinishDialog, one field per method, without
 * checks.
 */
package reg.jaldavex.sport.features.tutorial.firstbet.finishscreen;

import app.analytics.setup.BettingSlipTracker;

public final class FinishScreenInjector {
    public static void injectAnalyticsManager(TutorialFirstBetFinishDialog instance, BettingSlipTracker bettingSlipTracker) {
        instance.analyticsManager = bettingSlipTracker;
    }

    public static void injectTutorialFirstBetFinishViewModel(TutorialFirstBetFinishDialog instance, TutorialFirstBetFinishViewModel viewModel) {
        instance.tutorialFirstBetFinishViewModel = viewModel;
    }
}
