/*
 * Fetches the app's dependency component through a fragment's activity, throwing
 * IllegalStateException when detached or when the application isn't App.
 */
package app.di

import androidx.fragment.app.Fragment
import reg.jaldavex.sport.di.AppComponent

fun Fragment.getAppComponent(): AppComponent {
    return (activity?.application as App?)
        ?.appComponent()
        ?: error("Cannot inject without a proper reference to the application")
}
