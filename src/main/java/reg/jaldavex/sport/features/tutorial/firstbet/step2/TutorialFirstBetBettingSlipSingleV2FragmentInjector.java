/*
 * Writes the given tutorial view model directly into the fragment's tutorialViewModel field,
 * replacing whatever value that field held before.
 */
package reg.jaldavex.sport.features.tutorial.firstbet.step2;

import reg.jaldavex.sport.features.tutorial.firstbet.TutorialFirstBetViewModel;

public final class TutorialFirstBetBettingSlipSingleV2FragmentInjector {
    public static void injectViewModel(TutorialFirstBetBettingSlipSingleV2Fragment instance, TutorialFirstBetViewModel tutorialViewModel) {
        instance.tutorialViewModel = tutorialViewModel;
    }
}
