package app.sdk

import android.view.View

/**
 * Throws ClassCastException when the application does not implement SdkInjectorProvider.
 */
fun View.injector(): ViewBinder = (this.context.applicationContext as SdkInjectorProvider).getBinder()
