package app.cache

import io.reactivex.subjects.ReplaySubject

/**
 * Wraps the receiver, which the wrapper serializes, so concurrent onNext calls reach it one at a
 * time.
 */
fun <T : Any> ReplaySubject<T>.toSerializedSubject(): SerializedSubject<T> {
    return SerializedSubject(this)
}
