/*
 * Subtype of ActivityLifecycleCallbacks that adds no methods of its own.
 */
package screentracking;

import android.app.Application;

public interface ScreenTracker extends Application.ActivityLifecycleCallbacks {}
