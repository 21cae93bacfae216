package app.limits.listener

import android.view.View

// The application is expected to provide the limits injector.
fun View.getLimitsInjector(): LimitsViewListener {
    // Throws ClassCastException if the Application does not implement LimitsInjectorProvider.
    val context = context.applicationContext as LimitsInjectorProvider
    return context.getListener()
}
