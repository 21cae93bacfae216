package app.cache

import io.reactivex.subjects.ReplaySubject

/**
 * Wraps toSerialized() of the receiver, so concurrent onNext calls reach it one at a time.
 */
fun <T : Any> ReplaySubject<T>.toSerializedSubject(): SerializedSubject<T> {
    return SerializedSubject(toSerialized())
}
