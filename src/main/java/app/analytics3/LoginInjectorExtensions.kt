/*
 * Extension properties that fetch the login injector from the application, which must implement
 * LoginComponent.
 */
package app.analytics3

import android.app.Activity
import androidx.fragment.app.Fragment
import app.analytics3.LoginComponent as LoginInjectorProvider

val Activity.loginInjector
    get() = (application as LoginInjectorProvider).loginInjector()

/**
 * Throws IllegalStateException when the fragment is detached, so activity is null, or when the
 * injector returned is null.
 */
val Fragment.loginInjector
get() = (activity?.application as LoginInjectorProvider?)?.loginInjector()
        ?: throw IllegalStateException("Cannot inject without a proper reference to the application")
