/*
 * Obtains the offer fragment injector from a View or a Fragment by casting the application to
 * OfferInjectorProvider and reading its offer component.
 */
package app.offer.di

import android.view.View
import androidx.fragment.app.Fragment

/**
 * Retrieve the OfferInjector from the [View]
 */
internal fun View.getOfferInjectorFromView(): OfferFragmentInjector {
    return (context.applicationContext as OfferInjectorProvider).getOfferComponent().getInjector3()
}

/**
 * Get the OfferInjector from [Fragment]
 */
internal fun Fragment.getOfferInjectorFromFragment(): OfferFragmentInjector {
    // With no attached activity, the nullable cast yields null, so error() throws an
    // IllegalStateException.
    val componentProvider = (activity?.application as OfferInjectorProvider?)
        ?: error("Cannot inject without a proper reference to the application")

    return componentProvider.getOfferComponent().getInjector3()
}
