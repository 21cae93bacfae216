package sport.injection

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment

/**
 * Throws ClassCastException if the application does not implement SportInjectorProvider.
 */
fun Activity.activitySportInjector(): SportInjector {
    return (application as SportInjectorProvider).sportInjector()
}

fun View.viewSportInjector(): SportInjector {
    return (context.applicationContext as SportInjectorProvider).sportInjector()
}

/**
 * A null activity gives IllegalStateException; a non-provider application still throws
 * ClassCastException.
 */
fun Fragment.fragmentSportInjector(): SportInjector {
    return (activity?.application as SportInjectorProvider?)?.sportInjector()
        ?: throw IllegalStateException("Cannot inject without a proper reference to the application")
}
