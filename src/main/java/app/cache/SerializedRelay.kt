package app.cache

import com.jakewharton.rxrelay2.Relay
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.ReplayRelay
import io.reactivex.Observer

/**
 * Wrapper class for keeping serialized all acces to a delegate relay and which caches the last
 * value served by the relay.
 */
class SerializedRelay<T : Any> internal constructor(
    innerSubject: Relay<T>,
) : Relay<T>() {
    private val inner: Relay<T> = innerSubject.toSerialized()
    /**
     * Seeded from the wrapped relay for the two types checked; any other relay starts at null.
     */
    private var latest =
        when {
            innerSubject is BehaviorRelay<*> && innerSubject.hasValue() -> innerSubject.value as T?
            innerSubject is ReplayRelay<*> && innerSubject.hasValue() -> innerSubject.value as T?
            else -> null
        }

    override fun subscribeActual(observer: Observer<in T>) {
        inner.subscribe(observer)
    }

    override fun hasObservers(): Boolean {
        return inner.hasObservers()
    }

    fun getLatest() = latest

    override fun accept(value: T) {
        // Stored before forwarding, so observers reading getLatest() during delivery see this
        // value.
        latest = value
        inner.accept(value)
    }
}
