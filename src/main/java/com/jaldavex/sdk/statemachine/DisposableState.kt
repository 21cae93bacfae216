/*
 * A state that collects subscriptions registered with track and disposes them all on exit, while
 * the composite stays reusable for the next entry.
 */
package com.jaldavex.sdk.statemachine

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

open class DisposableState<EVENT> : State<EVENT>() {
    private val disposables = CompositeDisposable()

    override fun onEnter(eventEmitter: StateMachineListener<EVENT>) {}

    override fun onExit() {
        disposables.clear()
    }

    fun <EVENT> Disposable.track(state: DisposableState<EVENT>): Disposable {
        state.disposables.add(this)
        return this
    }
}
