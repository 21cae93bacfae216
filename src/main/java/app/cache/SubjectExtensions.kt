package app.cache

import io.reactivex.subjects.d_2

/**
 * Wraps toSerialized() of the receiver, so concurrent onNext calls reach it one at a time.
 */
fun <T> d_2<T>.toSerializedSubject(): SerializedSubject<T> {
    return SerializedSubject(toSerialized())
}
