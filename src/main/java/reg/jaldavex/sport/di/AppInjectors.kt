/*
 * Lets activities, fragments and views reach the app's ActivityInjector or RegistrationComponent
 * by casting their Application to ComponentProvider or RegistrationInjector. The Fragment and View
 * forms throw IllegalStateException only when no activity or application context is found. An
 * application of the wrong type still fails the cast with ClassCastException.
 */
package reg.jaldavex.sport.di

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment

/**
 * The screens reach the component through the application, which is their ComponentProvider and
 * RegistrationInjector. Throws ClassCastException when the application is neither.
 */
fun getAppInjector(activity: Activity): ActivityInjector =
    (activity.application as ComponentProvider).component

/**
 * Both this extension and the top-level getAppInjector(Activity) compile to static methods with
 * the same JVM signature. The distinct JVM name keeps them from clashing.
 */
@JvmName("appInjectorOf")
fun Activity.getAppInjector(): ActivityInjector = getAppInjector(this)

fun Activity.injector(): ActivityInjector = getAppInjector(this)

fun Fragment.getAppInjector(): ActivityInjector {
    val component = activity?.application as ComponentProvider?
        ?: throw IllegalStateException("Cannot inject without a proper reference to the application")
    return component.component
}

fun View.getAppInjector(): ActivityInjector {
    val component = context.applicationContext as ComponentProvider?
        ?: throw IllegalStateException("Cannot inject without a proper reference to the application")
    return component.component
}

fun getRegInjector(activity: Activity): RegistrationComponent =
    (activity.application as RegistrationInjector).registrationInjector

fun getRegInjector(view: View): RegistrationComponent {
    val injector = view.context.applicationContext as RegistrationInjector?
        ?: throw IllegalStateException("Cannot inject without a proper reference to the application")
    return injector.registrationInjector
}
