package app.cache

import com.jakewharton.rxrelay2.Relay
import com.jakewharton.rxrelay2.b_2
import com.jakewharton.rxrelay2.e_2
import io.reactivex.Observer

/**
 * Wrapper class for keeping serialized all acces to a delegate relay and which caches the last
 * value served by the relay.
 */
class SerializedRelay<T> internal constructor(
    innerSubject: Relay<T>,
) : Relay<T>() {
    private val inner: Relay<T> = innerSubject
    /**
     * Seeded from the wrapped relay for the two types checked; any other relay starts at null.
     */
    private var latest =
        when {
            innerSubject is b_2<*> && innerSubject.d1() -> innerSubject.c1() as T?
            innerSubject is e_2<*> && innerSubject.c1() -> innerSubject.b1() as T?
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
