/*
 * Ties RxJava subscriptions to the lifecycle this view model observes. Subclasses add a Disposable
 * to the pause or stop holder. ON_PAUSE and ON_STOP each call the subclass hook first and then
 * clear only their own holder. ON_START and ON_RESUME only forward to hooks, so a subscription
 * made in onResume and added to the pause holder is cleared at the next pause.
 */
package com.jaldavex.architecture

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.SavedStateHandle
import app.flag.DisposableHolder
import app.ids.StatefulViewModel
import io.reactivex.disposables.Disposable

open class ActivityBaseViewModel<S : Any, E : Any>(
    appContext: Context,
    initialViewState: S,
    savedStateHandle: SavedStateHandle? = null
) : StatefulViewModel<S, E>(
    appContext,
    initialViewState,
    savedStateHandle
), LifecycleObserver {

    private val pauseDisposables = DisposableHolder()

    private val stopDisposables = DisposableHolder()

    protected fun Disposable.addToPauseDisposables() {
        pauseDisposables.add(this)
    }

    /**
     * Without JvmName, this overload and the extension above would have the same JVM signature and
     * clash, so each overload pair here is renamed.
     */
    @JvmName("addToPauseDisposablesOf")
    protected fun addToPauseDisposables(disposable: Disposable) {
        pauseDisposables.add(disposable)
    }

    protected fun Disposable.addToStopDisposables() {
        stopDisposables.add(this)
    }

    @JvmName("addToStopDisposablesOf")
    protected fun addToStopDisposables(disposable: Disposable) {
        stopDisposables.add(disposable)
    }

    protected open fun onPause() {}

    protected open fun onResume() {}

    protected open fun onStart() {}

    protected open fun onStop() {}

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onLifecyclePause() {
        // The hook runs before the clear, so onPause can still use subscriptions held for the
        // pause.
        onPause()
        pauseDisposables.clear()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onLifecycleResume() {
        onResume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onLifecycleStart() {
        onStart()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onLifecycleStop() {
        onStop()
        stopDisposables.clear()
    }
}
