package injection2

import androidx.fragment.app.Fragment

/**
 * No attached activity throws IllegalStateException; another Application type fails the cast.
 */
fun Fragment.injectorFor() = (activity?.application as InjectorApplication?)?.injector
    ?: throw IllegalStateException("Cannot inject without a proper reference to the application")
