/*
 * Exposes the injector from the fragment's application, cast to WithdrawalComponent; a fragment
 * with no activity makes the access throw IllegalStateException.
 */
package app.inject

import androidx.fragment.app.Fragment

val Fragment.appComponent: WithdrawalConfirmationInjector
    get() {
        val component = activity?.application as WithdrawalComponent?
            ?: throw IllegalStateException("Cannot inject without a proper reference to the application")
        return component.injector()
    }
