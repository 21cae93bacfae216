/*
 * Gets the betting slip component from a view or a fragment by casting the application to
 * BettingSlipInjectorProvider; a detached fragment fails with the given message.
 */
package app.galsavex.di

import android.view.View
import androidx.fragment.app.Fragment

internal fun View.fromView() = (context.applicationContext as BettingSlipInjectorProvider).getBettingSlipComponent()

internal fun Fragment.fromFragment() = checkNotNull(activity?.application as BettingSlipInjectorProvider?) {
    "Cannot inject without a proper reference to the application"
}.getBettingSlipComponent()
