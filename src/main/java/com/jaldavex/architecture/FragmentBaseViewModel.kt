/*
 * Ties RxJava subscriptions to the lifecycle this view model observes, using three holders:
 * destroy, pause and stop. ON_DESTROY, ON_PAUSE and ON_STOP each call the subclass hook first and
 * then clear only their own holder. ON_CREATE, ON_START and ON_RESUME just forward to hooks. The
 * chosen holder sets the lifetime. For example, a subscription started in onStart and added to the
 * stop holder is cleared at ON_STOP. One added to the destroy holder survives pause and stop and
 * is cleared only at ON_DESTROY.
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

open class FragmentBaseViewModel<S : Any, E : Any>(
    appContext: Context,
    initialViewState: S,
    savedStateHandle: SavedStateHandle? = null
) : StatefulViewModel<S, E>(
    appContext,
    initialViewState,
    savedStateHandle
), LifecycleObserver {

    private val destroyDisposables = DisposableHolder()

    private val pauseDisposables = DisposableHolder()

    private val stopDisposables = DisposableHolder()

    protected fun Disposable.addToDestroyDisposables() {
        destroyDisposables.add(this)
    }

    /**
     * JvmName keeps this overload from having the same JVM signature as the extension above.
     */
    @JvmName("addToDestroyDisposablesOf")
    protected fun addToDestroyDisposables(disposable: Disposable) {
        destroyDisposables.add(disposable)
    }

    protected fun Disposable.addToPauseDisposables() {
        pauseDisposables.add(this)
    }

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

    protected open fun onCreate() {}

    protected open fun onDestroy() {}

    protected open fun onPause() {}

    protected open fun onResume() {}

    protected open fun onStart() {}

    protected open fun onStop() {}

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun onLifecycleCreate() {
        onCreate()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onLifecycleDestroy() {
        // The hook runs before the clear, so onDestroy can still use destroy-held subscriptions.
        onDestroy()
        destroyDisposables.clear()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onLifecyclePause() {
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
