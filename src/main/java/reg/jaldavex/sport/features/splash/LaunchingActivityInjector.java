/*
 * Hands a LaunchingActivity its collaborators: each static method stores one given object into one
 * field of the instance, and no method reads or checks anything. The seven methods write seven
 * different fields, so they may run in any order, and a second call to the same method replaces
 * the earlier value.
 */
package reg.jaldavex.sport.features.splash;

import app.logging2.Logger;

import com.jaldavex.androidsportmodule.navigation.AppNavigator;
import com.jaldavex.sdk.lifecycle.AppLifecycleObserver;
import com.jaldavex.update.ui.UpdateContainerActivityViewModel;
import com.jaldavex.user.UserSessionManager;

import configuration.AppConfiguration;

public final class LaunchingActivityInjector {
    /**
     * A null argument is stored as is, and the field must stay visible to this package because it
     * is written directly.
     */
    public static void injectAppLifecycleObserver(LaunchingActivity instance, AppLifecycleObserver appLifecycleObserver) {
        instance.appLifecycleObserver = appLifecycleObserver;
    }

    public static void injectConfiguration(LaunchingActivity instance, AppConfiguration appConfiguration) {
        instance.configuration = appConfiguration;
    }

    public static void injectExceptionLogger(LaunchingActivity instance, Logger logger) {
        instance.exceptionLogger = logger;
    }

    public static void injectNavigator(LaunchingActivity instance, AppNavigator appNavigator) {
        instance.navigator = appNavigator;
    }

    public static void injectUpdateViewModelFactory(LaunchingActivity instance, UpdateContainerActivityViewModel.Factory factory) {
        instance.updateContainerViewModelFactory = factory;
    }

    public static void injectUserManager(LaunchingActivity instance, UserSessionManager userSessionManager) {
        instance.userManager = userSessionManager;
    }

    public static void injectViewModel(LaunchingActivity instance, SplashController splashController) {
        instance.viewModel = splashController;
    }
}
