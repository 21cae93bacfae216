/*
 * Adds the view model as a lifecycle observer to each view lifecycle owner that the fragment's
 * LiveData emits.
 */
package com.jaldavex.evtavio.share.ui

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

internal class ViewLifecycleObserver(private val observedViewModel: ViewModel) : Observer<LifecycleOwner> {

    /**
     * The cast throws if the view model is not a LifecycleObserver. ViewModelInitializer creates
     * this class only after checking that it is.
     */
    fun attachTo(owner: LifecycleOwner) =
        owner.lifecycle.addObserver(observedViewModel as LifecycleObserver)

    /**
     * A recreated view brings a new owner, and the view model is attached to it again.
     */
    override fun onChanged(t: LifecycleOwner) {
        attachTo(t)
    }
}
