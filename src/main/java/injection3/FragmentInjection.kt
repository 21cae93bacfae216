/*
 * Fetches the app's dependency graph for a fragment.
 */
package injection3

import androidx.fragment.app.Fragment
import app.di.App as AppComponentProvider
import reg.jaldavex.sport.di.AppComponent

/**
 * A detached fragment (null context) throws IllegalStateException; a non-App application fails the
 * cast.
 */
fun Fragment.getAppComponent(): AppComponent =
    (context?.applicationContext as AppComponentProvider?)?.appComponent()
        ?: throw IllegalStateException("Cannot inject without a proper reference to the application")
