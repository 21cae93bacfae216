package reg.jaldavex.sport.features.tutorial.firstbet.finishscreen;

import app.analytics.setup.GalsaVexTracker;

/**
 * Two field setters for TutorialFirstBetFinishDialog; each overwrites its field without a null
 * check.
 */
public final class FinishScreenInjector {
    public static void injectAnalyticsManager(TutorialFirstBetFinishDialog instance, GalsaVexTracker galsaVexTracker) {
        instance.analyticsManager = galsaVexTracker;
    }

    public static void injectTutorialFirstBetFinishViewModel(TutorialFirstBetFinishDialog instance, TutorialFirstBetFinishViewModel viewModel) {
        instance.tutorialFirstBetFinishViewModel = viewModel;
    }
}
