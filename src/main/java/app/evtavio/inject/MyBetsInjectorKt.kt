/*
 * Reaches the my bets injector from an activity or a fragment by casting the application to
 * MyBetsInjectorProvider.
 */
package app.evtavio.inject

import android.app.Activity
import androidx.fragment.app.Fragment

internal fun Activity.getActivityInjector(): MyBetsInjector =
    (application as MyBetsInjectorProvider).myBetsComponent.injector5

internal fun Fragment.getFragmentInjector(): MyBetsInjector {
    // A fragment with no activity gets null here, and checkNotNull then throws
    // IllegalStateException.
    val componentProvider: MyBetsInjectorProvider? = activity?.application as MyBetsInjectorProvider?

    return checkNotNull(componentProvider) { "Cannot inject without a proper reference to the application" }.myBetsComponent.injector5
}
