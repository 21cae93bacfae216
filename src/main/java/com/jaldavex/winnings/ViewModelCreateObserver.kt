/*
 * Pairs with the lazy view model in WinningsActivity: reading the Lazy's value runs its
 * initializer, and removing itself means no later lifecycle event reaches this observer.
 */
package com.jaldavex.winnings

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

// Forces the view model creation on ON_CREATE, then unregisters itself
internal class ViewModelCreateObserver(private val viewModel: Lazy<WinningsViewModel>, private val owner: FragmentActivity) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            // Read only to trigger creation; the value itself is discarded.
            viewModel.value
            owner.lifecycle.removeObserver(this)
        }
    }
}
