/*
 * Fills three fields of a TutorialFirstBetPopInActivity, one per method, with the argument as
 * given: the NavigationLockManager goes to lockManager, the AppNavigator to navigator and the view
 * model to viewModel. Each call overwrites, and null is stored unchecked.
 */
package reg.jaldavex.sport.features.tutorial.firstbet.popin;

import com.jaldavex.androidsportmodule.navigation.AppNavigator;
import com.jaldavex.sdk.navigation.NavigationLockManager;

public final class TutorialFirstBetPopInActivityInjector {
    public static void injectPopInNavigator(TutorialFirstBetPopInActivity instance, NavigationLockManager navigationLockManager) {
        instance.lockManager = navigationLockManager;
    }

    public static void injectPopInRouter(TutorialFirstBetPopInActivity instance, AppNavigator appNavigator) {
        instance.navigator = appNavigator;
    }

    public static void injectViewModel(TutorialFirstBetPopInActivity instance, TutorialFirstBetPopInViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
