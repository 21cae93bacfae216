/*
 * Extension functions that reach the MissionInjector through the application, which must implement
 * MissionInjectorProvider; otherwise the cast throws ClassCastException.
 */
package app.mission

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment

fun Activity.injector(): MissionInjector = (application as MissionInjectorProvider).getMissionComponent().injector2()

fun View.injector(): MissionInjector {
    val component = context.applicationContext as MissionInjectorProvider?
            ?: throw IllegalStateException("Cannot inject without a proper reference to the application")
    return component.getMissionComponent().injector2()
}

fun Fragment.injector(): MissionInjector {
    // Throws IllegalStateException when the fragment has no activity, such as before it is
    // attached.
    val component = activity?.application as MissionInjectorProvider?
            ?: throw IllegalStateException("Cannot inject without a proper reference to the application")
    return component.getMissionComponent().injector2()
}
