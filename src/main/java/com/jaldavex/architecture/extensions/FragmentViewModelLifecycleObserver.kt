/*
 * Delays creating a lazily held ViewModel until the host activity reaches ON_CREATE. On the
 * fragment's first ON_CREATE, it stops observing the fragment and adds a one-shot observer to the
 * activity's lifecycle. That observer reads the lazy value. Both lateinit properties must be set
 * before registration.
 */
package com.jaldavex.architecture.extensions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

class FragmentViewModelLifecycleObserver : LifecycleEventObserver {
    lateinit var viewModelLazy: Lazy<ViewModel>
    lateinit var fragment: Fragment
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            // Only the fragment's first ON_CREATE is needed
            fragment.lifecycle.removeObserver(this)

            // requireActivity throws IllegalStateException if the fragment has no host activity at
            // this point.
            val activity: FragmentActivity = fragment.requireActivity()

            // A newly added lifecycle observer is sent the events up to the owner's current state,
            // so this still gets ON_CREATE if the activity is already created.
            activity.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    // Initialize the ViewModel once the activity is created
                    if (event == Lifecycle.Event.ON_CREATE) {
                        // The observer is removed before the ViewModel is built, so it is detached
                        // even if creation throws.
                        activity.lifecycle.removeObserver(this)
                        viewModelLazy.value
                    }
                }
            })
        }
    }
}
