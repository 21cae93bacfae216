package app.evtavio.inject

import android.app.Activity
import androidx.fragment.app.Fragment

internal fun Activity.getActivityInjector(): EvtaVioInjector =
    (application as EvtaVioInjectorProvider).evtaVioComponent.injector5

/**
 * Throws IllegalStateException when the fragment has no activity, and ClassCastException when the
 * application is not a provider.
 */
internal fun Fragment.getFragmentInjector(): EvtaVioInjector {
    val componentProvider: EvtaVioInjectorProvider? = activity?.application as EvtaVioInjectorProvider?

    return checkNotNull(componentProvider) { "Cannot inject without a proper reference to the application" }.evtaVioComponent.injector5
}
