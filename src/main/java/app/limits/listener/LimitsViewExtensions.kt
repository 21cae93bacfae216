package app.limits.listener

import android.view.View
import app.limits.listener.LimitsListenerProvider as LimitsInjectorProvider

// The application is expected to provide the limits injector.
fun View.getLimitsInjector(): LimitsViewListener {
    // Throws ClassCastException if the Application does not implement LimitsInjectorProvider.
    val context = context.applicationContext as LimitsInjectorProvider
    return context.getListener()
}
