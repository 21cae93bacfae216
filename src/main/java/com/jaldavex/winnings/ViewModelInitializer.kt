/*
 * Acts as the lazy initializer for WinningsActivity's view model: it asks a ViewModelProvider
 * backed by SavedStateViewModelFactory, with the intent extras as default arguments, and then
 * configures the instance it gets back.
 */
package com.jaldavex.winnings

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider
import com.jaldavex.architecture.ActivityBaseViewModel
import app.ids.StatefulViewModel

class ViewModelInitializer(
    private val owner: FragmentActivity,
    private val activity: WinningsActivity
) : () -> WinningsViewModel {

    override fun invoke(): WinningsViewModel {
        val bundle: Bundle? = owner.intent.extras
        return (ViewModelProvider(
            owner,
            SavedStateViewModelFactory(
                owner,
                bundle,
                activity
            )
        ).get(WinningsViewModel::class.java)
            ?: throw IllegalStateException("The ViewModel cannot be provided: ${WinningsViewModel::class.java}")).apply {
            // Stateful view models receive the activity's theme, and ActivityBaseViewModel ones
            // are registered as observers of the activity's lifecycle; one model may pass both
            // checks.
            if (this is StatefulViewModel<*, *>) {
                val theme = owner.theme
                setTheme(theme)
            }
            if (this is ActivityBaseViewModel<*, *>) {
                owner.lifecycle.addObserver(this as LifecycleObserver)
            }
        }
    }
}
