package startup;

import android.app.Application;

public final class AppStartupCallbacksModule {
    private AppStartupCallbacksModule() {
    }

    /** The startup manager itself, as the activity lifecycle callbacks. */
    public static Application.ActivityLifecycleCallbacks provideCallbacks(AppStartupManager appStartupManager) {
        return appStartupManager;
    }
}
