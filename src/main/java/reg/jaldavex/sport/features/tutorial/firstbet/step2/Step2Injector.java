/*
 * Gives a TutorialFirstBetStep2Fragment four collaborators, each method writing its argument into
 * one field of the fragment. The fields are distinct, so call order is free, and a repeated call
 * overwrites. The fields must stay visible within this package because they are assigned directly.
 */
package reg.jaldavex.sport.features.tutorial.firstbet.step2;

import app.di.modules.BetsSettingsStore;

import com.jaldavex.androidsportmodule.features.galsavex.BettingSlipValidator;
import com.jaldavex.mission.manager.FreebetEligibilityProvider;

import reg.jaldavex.sport.features.tutorial.firstbet.TutorialFirstBetViewModel;

public final class Step2Injector {
    /**
     * The BetsSettingsStore goes into betsSettingsManager.
     */
    public static void injectBetsSettingsManager(TutorialFirstBetStep2Fragment tutorialFirstBetStep2Fragment, BetsSettingsStore betsSettingsStore) {
        tutorialFirstBetStep2Fragment.betsSettingsManager = betsSettingsStore;
    }

    public static void injectBettingSlipFeature(TutorialFirstBetStep2Fragment tutorialFirstBetStep2Fragment, BettingSlipValidator bettingSlipValidator) {
        // The validator is stored under the name errorChecker.
        tutorialFirstBetStep2Fragment.errorChecker = bettingSlipValidator;
    }

    public static void injectMissionManager(TutorialFirstBetStep2Fragment instance, FreebetEligibilityProvider freebetEligibilityProvider) {
        // The FreebetEligibilityProvider ends up in missionEligibilityManagerAdapter, and null is
        // stored unchecked.
        instance.missionEligibilityManagerAdapter = freebetEligibilityProvider;
    }

    public static void injectViewModel(TutorialFirstBetStep2Fragment tutorialFirstBetStep2Fragment, TutorialFirstBetViewModel tutorialFirstBetViewModel) {
        tutorialFirstBetStep2Fragment.viewModel = tutorialFirstBetViewModel;
    }
}
