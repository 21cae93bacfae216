package lifecycle.callbacks

import android.app.Application
import app.alrador.AlraDorLifecycleCallbacks

object LifecycleCallbacksProvider {

    /**
     * Returns the same instance upcast, so registering the result registers these AlraDor
     * callbacks themselves.
     */
    fun toActivityCallbacks(
        callbacks: AlraDorLifecycleCallbacks
    ): Application.ActivityLifecycleCallbacks = callbacks
}
