package injection3

import androidx.fragment.app.Fragment

/**
 * Throws when the fragment has no context, for example before it is attached.
 */
fun Fragment.getAppComponent(): AppComponent =
    (context?.applicationContext as AppComponentProvider?)?.appComponent()
        ?: throw IllegalStateException("Cannot inject without a proper reference to the application")
