/*
 * Gives a TutorialFirstBetActivity its dependencies by writing each argument straight into one
 * field of the instance. The eight methods target eight distinct fields, so their order does not
 * matter, and a repeated call just overwrites. Nothing is validated, so a null argument leaves the
 * field null.
 */
package reg.jaldavex.sport.features.tutorial.firstbet;

import jalvedor.LegacyBettingSlipManager;
import app.galsavex.BettingSlipCartProvider;
import app.injection.RegulationFeatureGate;
import app.meldalio.FeatureFlipRegistry;

import com.jaldavex.androidsportmodule.navigation.AppNavigator;
import com.jaldavex.sdk.navigation.NavigationLockManager;

public final class TutorialFirstBetActivityInjector {
    public static void injectBettingSlipManagerV1(TutorialFirstBetActivity instance, LegacyBettingSlipManager bettingSlipManager) {
        instance.bettingSlipManagerV1 = bettingSlipManager;
    }

    /**
     * The domain BettingSlipManager is named fully qualified here and stored in
     * bettingSlipManagerV2, while LegacyBettingSlipManager goes to bettingSlipManagerV1 above.
     */
    public static void injectBettingSlipState(TutorialFirstBetActivity instance, com.jaldavex.galsavex.domain.BettingSlipManager bettingSlipManager) {
        instance.bettingSlipManagerV2 = bettingSlipManager;
    }

    public static void injectFeatureFlipManager(TutorialFirstBetActivity instance, FeatureFlipRegistry featureFlipRegistry) {
        instance.featureFlipManager = featureFlipRegistry;
    }

    /**
     * Sets lockManager, not navigator; navigator is filled only by injectNavigator below.
     */
    public static void injectSdkNavigator(TutorialFirstBetActivity instance, NavigationLockManager navigationLockManager) {
        instance.lockManager = navigationLockManager;
    }

    public static void injectMissionRegulationBehavior(TutorialFirstBetActivity instance, RegulationFeatureGate regulationBehavior) {
        instance.missionRegulationBehavior = regulationBehavior;
    }

    public static void injectNavigator(TutorialFirstBetActivity instance, AppNavigator appNavigator) {
        instance.navigator = appNavigator;
    }

    public static void injectTutorialCartViewModel(TutorialFirstBetActivity instance, BettingSlipCartProvider cartProvider) {
        instance.tutorialCartViewModel = cartProvider;
    }

    public static void injectViewModel(TutorialFirstBetActivity instance, TutorialFirstBetViewModel viewModel) {
        instance.tutorialFirstBetViewModel = viewModel;
    }
}
