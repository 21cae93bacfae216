/*
 * Exposes a RealityCheckLifecycleCallbacks instance, unchanged, as
 * Application.ActivityLifecycleCallbacks.
 */
package lifecycle.callbacks

import android.app.Application
import app.alrador.RealityCheckLifecycleCallbacks

object LifecycleCallbacksProvider {

    fun toActivityCallbacks(
        callbacks: RealityCheckLifecycleCallbacks
    ): Application.ActivityLifecycleCallbacks = callbacks
}
