/*
 * Base view model for masked fields. Subclasses validate text coming from the view on the
 * computation scheduler and send the resulting states out through stateRelay and stateObservable.
 * Text pushed through onTextInput reaches the view via textObservable.
 */
package com.jaldavex.sdk.widget.maskfield

import com.jaldavex.sdk.extension.addTo
import com.jaldavex.sdk.widget.FieldState
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

abstract class MaskFieldViewModel {

    val stateObservable: Observable<FieldState>

    protected val textRelay = BehaviorRelay.create<String>()

    val textObservable: Observable<String> = textRelay

    protected val stateRelay = BehaviorRelay.create<FieldState>()

    private val disposables = CompositeDisposable()

    fun bindTextObservable(observable: Observable<String>) {
        observable
            .observeOn(Schedulers.computation())
            .subscribe(::validateText)
            .addTo(disposables)
    }

    protected abstract fun validateText(text: String)

    /**
     * The currently valid value of the field, or null when the field's text is not valid.
     */
    var currentText: String? = null
        protected set

    init {
        // Consecutive states that are equal by equals are emitted once.
        stateObservable = stateRelay.distinctUntilChanged()
    }

    fun clearDisposables() {
        // clear disposes the current subscriptions but keeps the container usable for the next
        // bindTextObservable.
        disposables.clear()
    }

    open fun onTextInput(text: String) {
        textRelay.accept(text)
    }
}
