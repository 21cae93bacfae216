@file:JvmName("SdkInjectorKt")

package app.sdk

import android.view.View

/**
 * Throws ClassCastException when the application does not implement ViewBinderHost.
 */
fun View.injector(): ViewBinder = (this.context.applicationContext as ViewBinderHost).getBinder()
