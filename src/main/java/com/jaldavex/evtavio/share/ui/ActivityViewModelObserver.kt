/*
 * Creates the lazy view model once the host activity reaches ON_CREATE, then stops listening.
 */
package com.jaldavex.evtavio.share.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

internal class ActivityViewModelObserver(
        private val activity: FragmentActivity,
        private val viewModelLazy: Lazy<ViewModel>
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            // It unregisters before reading the value, so later activity events do nothing.
            activity.lifecycle.removeObserver(this)
            // Reading value runs the initializer and the result is discarded, because only
            // creation matters here.
            viewModelLazy.value
        }
    }
}
