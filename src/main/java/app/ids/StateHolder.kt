package app.ids

import app.viewstate.MviViewModel

/**
 * Base implementation of MVI holder class for custom states and effects.
 *
 * @param S - type of [ViewState] class
 * @param E - type of [Effect] class
 *
 */
open class StateHolder<S : Any, E : Any>(
    currentViewState: S
) {
    /**
     * Unlike StatefulViewModel, nothing is written to saved state. The state lives only as long as
     * this holder.
     */
    private val provider = MviViewModel<S, E>(currentViewState)

    protected fun getState() = provider.currentState

    fun getStateProvider(): MviViewModel<S, E> = provider

    protected fun sendEffect(effect: E) {
        provider.postEffect(effect)
    }

    protected fun updateState(updater: S.() -> S) {
        provider.reduceState(updater)
    }
}
