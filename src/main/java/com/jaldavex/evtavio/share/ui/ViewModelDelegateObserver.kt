/*
 * First stage of deferred creation. It waits for the fragment's ON_CREATE and then registers an
 * ActivityViewModelObserver on the host activity, which resolves the lazy.
 */
package com.jaldavex.evtavio.share.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

internal class ViewModelDelegateObserver(
    private val fragment: Fragment,
    private val viewModelLazy: Lazy<ViewModel>
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            // Unregistering stops any later event from adding a second activity observer.
            fragment.lifecycle.removeObserver(this)

            // The fragment is attached by now, so requireActivity has an activity to return. A
            // newly added observer is brought up to the activity's current state, so it receives
            // ON_CREATE at once if the activity is already created.
            val activity = fragment.requireActivity()
            activity.lifecycle.addObserver(ActivityViewModelObserver(activity, viewModelLazy))
        }
    }
}
