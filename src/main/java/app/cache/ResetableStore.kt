package app.cache

import io.reactivex.subjects.BehaviorSubject

/**
 * Data keeper that can be reset to a state where no data is kept. Subscribers to the observable
 * returned by [getDataObservable] will still receive the last set data after
 * subscription.
 *
 * @param T the type of data held by the store
 */
class ResetableStore<T> {
    /**
     * Holds the last Data or Reset, so subscribers see the latest entry on subscription.
     */
    private val behaviorSubject = BehaviorSubject.create<ResetableData<T>>()

    /**
     * The holder of the actual data without the handling to support the cleared state.
     */
    val dataObservable = behaviorSubject
        .serialize()
        .filter(::isData)
        .map(::unwrapData)

    /**
     * Reset is filtered out, so a subscriber arriving after reset() gets nothing until the next
     * setData.
     */
    private fun isData(it: ResetableData<T>) = it is ResetableData.Data
    private fun unwrapData(it: ResetableData<T>) = (it as ResetableData.Data).data

    fun setData(o: T) {
        behaviorSubject.onNext(ResetableData.Data(o))
    }

    fun reset() {
        behaviorSubject.onNext(ResetableData.Reset)
    }
}
