/*
 * Gets the ResultCallback from the hosting application's CallbackProvider, and throws
 * IllegalStateException when the fragment has no activity.
 */
package app.navigation.callbacks

import androidx.fragment.app.Fragment

internal fun Fragment.appComponentFor(): ResultCallback =
    (activity?.application as CallbackProvider? ?: error("Cannot inject without a proper reference to the application"))
            .getCallback()
