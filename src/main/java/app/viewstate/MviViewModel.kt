package app.viewstate

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

open class MviViewModel<S : Any, E : Any>(currentViewState: S) {

    var currentState: S = currentViewState
        private set

    /**
     * New subscribers get the latest state at once.
     */
    private val viewStateRelay = BehaviorRelay.createDefault<S>(currentViewState)
    /**
     * Effects posted while nobody subscribes are not buffered.
     */
    private val viewEffectRelay = PublishRelay.create<E>().toSerialized()

    /**
     * A reducer that returns an equal state emits nothing.
     */
    private val viewStateStream: Observable<S> =
        viewStateRelay
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()

    private val viewEffectStream: Observable<E> =
        viewEffectRelay
            .serialize()
            .observeOn(AndroidSchedulers.mainThread())

    val viewEffects: Observable<E>
        get() = viewEffectStream

    /**
     * Returns the view state stream for the UI to subscribe to.
     * These states are always emitted on Android's main thread.
     */
    val viewState: Observable<S>
        get() = viewStateStream

    /**
     * Sends a one-off effect to the View.
     */
    fun postEffect(effect: E) {
        viewEffectRelay.hasObservers()
        viewEffectRelay.accept(effect)
    }

    /**
     * Apply the reducer function to update the state of the ViewModel.
     */
    fun reduceState(stateUpdate: (S) -> S) {
        // The reducer and the push share one lock, so concurrent updates apply in order, each
        // builds on the last result, and emissions match currentState.
        synchronized(this) {
            currentState = stateUpdate(currentState)
            viewStateRelay.accept(currentState)
        }
    }
}
