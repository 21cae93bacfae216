/*
 * Holds a screen's state in a BehaviorRelay and one-shot effects in a PublishRelay, and exposes
 * both as Observables. State subscribers get the latest value at once and skip repeated equal
 * states. Effects reach only current subscribers. Empty hooks let subclasses act on resume and on
 * restore.
 */
package com.jaldavex.register.ui

import com.jaldavex.register.RegisterFormViewModel
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

open class RegisterFragmentViewModel<VS, VE>() {
    /**
     * clear() disposes held subscriptions but leaves the container usable, so subscriptions can be
     * added again after the next resume.
     */
    protected val disposables = CompositeDisposable()
    protected val registerViewStateBehaviorRelay: BehaviorRelay<VS> = BehaviorRelay.create<VS>()
    protected val viewEffectRelay: PublishRelay<VE> = PublishRelay.create<VE>()

    open val registerViewStateRelay: Observable<VS> = registerViewStateBehaviorRelay.distinctUntilChanged()
    val registerViewEffectRelay: Observable<VE> = viewEffectRelay

    lateinit var registerViewModel: RegisterFormViewModel

    fun clearDisposables() {
        disposables.clear()
    }

    open fun onResumeHook() {}
    open fun onViewStateRestoredHook() {}
}
