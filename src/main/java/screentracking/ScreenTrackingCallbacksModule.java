package screentracking;

import android.app.Application;

public final class ScreenTrackingCallbacksModule {
    private ScreenTrackingCallbacksModule() {
    }

    /** The screen tracker itself, as the activity lifecycle callbacks. */
    public static Application.ActivityLifecycleCallbacks provideCallbacks(ScreenTracker screenTracker) {
        return screenTracker;
    }
}
