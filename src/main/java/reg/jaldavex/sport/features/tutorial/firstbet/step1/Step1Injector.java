/*
 * Stores a BettingSlipCartProvider and a TutorialFirstBetViewModel into two fields of a
 * TutorialFirstBetStep1Fragment, one per method, without checks. The view model class comes from
 * the parent firstbet package, the same type Step2Injector injects.
 */
package reg.jaldavex.sport.features.tutorial.firstbet.step1;

import app.galsavex.BettingSlipCartProvider;

import reg.jaldavex.sport.features.tutorial.firstbet.TutorialFirstBetViewModel;

public final class Step1Injector {
    public static void injectBettingSlipCartProvider(TutorialFirstBetStep1Fragment tutorialFirstBetStep1Fragment, BettingSlipCartProvider bettingSlipCartProvider) {
        tutorialFirstBetStep1Fragment.bettingSlipCartProvider = bettingSlipCartProvider;
    }

    public static void injectStep1ViewModel(TutorialFirstBetStep1Fragment tutorialFirstBetStep1Fragment, TutorialFirstBetViewModel tutorialFirstBetViewModel) {
        tutorialFirstBetStep1Fragment.viewModel = tutorialFirstBetViewModel;
    }
}
