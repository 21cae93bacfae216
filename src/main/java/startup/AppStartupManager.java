package startup;

import android.app.Application;

/** Named only by the component's uncalled appStartupLifecycleCallbacks: callbacks of the activities. */
public interface AppStartupManager extends Application.ActivityLifecycleCallbacks {}
