package app.register2

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment

/**
 * Register injector taken from the application
 */
fun Activity.activityInjector(): RegisterFlowInjector =
    (application as RegisterFlowInjectorProvider).flowInjector

/**
 * Register injector taken from the application context
 */
fun View.viewInjector(): RegisterFlowInjector =
    (context.applicationContext as RegisterFlowInjectorProvider).flowInjector

/**
 * Register injector taken from the application of the hosting activity
 */
fun Fragment.fragmentInjector(): RegisterFlowInjector =
    (activity?.application as RegisterFlowInjectorProvider?)?.flowInjector ?: error("Cannot inject without a proper reference to the application")
