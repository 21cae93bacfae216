/*
 * Makes a lazily held ViewModel get created when the activity reaches ON_CREATE, then detaches
 * itself. Both lateinit properties must be set before this observer is registered, or
 * onStateChanged throws.
 */
package com.jaldavex.architecture.extensions

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

class ActivityViewModelLifecycleObserver : LifecycleEventObserver {
    /**
     * Reading value is what triggers creation, and Lazy creates the ViewModel only once.
     */
    lateinit var viewModelLazy: Lazy<ViewModel>
    lateinit var activity: FragmentActivity
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            // Initialize the ViewModel
            viewModelLazy.value
            // The observer is only needed for the first ON_CREATE
            activity.lifecycle.removeObserver(this)
        }
    }
}
