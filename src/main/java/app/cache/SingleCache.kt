/*
 * Shares one fetch among callers and keeps its last successful value. single() either reuses the
 * cached Single or builds a new chain that records the value, retries cacheDuration times and
 * replays its result.
 */
package app.cache

import io.reactivex.Single

open class SingleCache<T>(private val fetchSingle: Single<T>, private val cacheDuration: Long) {
    private var cachedSingle: Single<T>? = null
    private var value: T? = null

    private var loaded = false

    @Synchronized
    open fun clear() {
        cachedSingle = null
        value = null
    }

    fun prefetch(invalidate: Boolean) {
        // The empty handlers swallow errors; the result stays in the cached Single and in value.
        single(invalidate).subscribe({ }, { })
    }

    fun getValue(): T? {
        return value
    }

    @Suppress("MemberVisibilityCanBePrivate")
    @Synchronized
    open fun single(invalidate: Boolean = false): Single<T> {
        return cachedSingle?.takeIf {
            // loaded is true only between subscribe and the first event, so a running fetch is
            // reused even when invalidate is true. When value is set and invalidate is false, the
            // finished result is reused.
            loaded || value != null && !invalidate
        } ?: kotlin.run {
            val newSingle = fetchSingle
                .doOnSubscribe {
                    loaded = true
                }
                .doOnEvent { _, _ ->
                    loaded = false
                }
                .doOnSuccess {
                    value = it
                }
                .retry(cacheDuration)
                .let {
                    // Once a value is known, errors fall back to it
                    value?.let { _ ->
                        it.onErrorReturn { value }
                    } ?: it
                }
                .cache()

            cachedSingle = newSingle

            newSingle
        }
    }
}
