@file:JvmName("SportInjectorKt")

package sport.di

import android.view.View
import androidx.fragment.app.Fragment

/**
 * Return a SportInjector from any view.
 *
 * This can be used to automatically inject the current view
 *
 * ```kotlin
 * override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
 *      view.getSportInjector().inject(this)
 * }
 * ```
 */
fun View.getSportInjector(): SportInjector {
    // The application context must implement ModuleSportInjectorProvider, or this cast throws
    // ClassCastException instead of the explicit error() the Fragment variant raises.
    val moduleProvider = context.applicationContext as ModuleSportInjectorProvider
    return moduleProvider.getSportInjector()
}

/**
 * Return the SportInjector present in the application.
 *
 * This can be used for automatically injecting the current fragment.
 *
 * ```kotlin
 * override fun onAttach(context: Context) {
 *      sportInjectorFor().inject(this)
 *      super.onAttach(context)
 * }
 * ```
 */
fun Fragment.sportInjectorFor(): SportInjector =
    (activity?.application as ModuleSportInjectorProvider?)?.getSportInjector()
        ?: error("Cannot inject without a proper reference to the application")
