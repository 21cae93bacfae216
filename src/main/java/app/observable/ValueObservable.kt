/*
 * An RxJava Observable that wires each subscriber to its source and then emits a freshly created
 * value at once. asObservable gives the same stream without that first value.
 */
package app.observable

import io.reactivex.Observable
import io.reactivex.Observer

abstract class ValueObservable<T> : Observable<T>() {

    override fun subscribeActual(observer: Observer<in T>) {
        // The wiring comes before the first value, so the observer is attached before
        // createValue's result is pushed.
        subscribeActualToDownstream(observer)
        observer.onNext(createValue())
    }

    /**
     * Called again for every subscription.
     */
    protected abstract fun createValue(): T

    /** Returns an [Observable] that does not emit [createValue] on subscription. */
    fun asObservable(): Observable<T> = ForwardingObservable()

    protected abstract fun subscribeActualToDownstream(observer: Observer<in T>)

    private inner class ForwardingObservable : Observable<T>() {
        override fun subscribeActual(observer: Observer<in T>) {
            subscribeActualToDownstream(observer)
        }
    }
}
