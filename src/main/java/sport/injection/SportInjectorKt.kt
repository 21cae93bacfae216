/*
 * Extension functions that get the SportInjector from the application object, which must implement
 * ModuleSportInjectorProvider. The Activity and View versions cast directly, while the Fragment
 * version also covers a fragment with no activity.
 */
@file:JvmName("SportInjectorKt")

package sport.injection

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import sport.di.ModuleSportInjectorProvider
import sport.di.SportInjector

/**
 * Throws ClassCastException if the application does not implement ModuleSportInjectorProvider.
 */
fun Activity.activitySportInjector(): SportInjector {
    return (application as ModuleSportInjectorProvider).getSportInjector()
}

fun View.viewSportInjector(): SportInjector {
    // Goes through the application context because a view's own context may be an activity.
    return (context.applicationContext as ModuleSportInjectorProvider).getSportInjector()
}

fun Fragment.fragmentSportInjector(): SportInjector {
    // A detached fragment yields null and ends in IllegalStateException. An application that is
    // not a provider still fails the cast with ClassCastException.
    return (activity?.application as ModuleSportInjectorProvider?)?.getSportInjector()
        ?: throw IllegalStateException("Cannot inject without a proper reference to the application")
}
