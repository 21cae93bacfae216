package app.cache

import com.jakewharton.rxrelay2.b_2
import com.jakewharton.rxrelay2.e_2

/**
 * Wraps toSerialized() of the receiver, so concurrent accept calls reach it one at a time.
 */
fun <T> b_2<T>.toSerializedBehavior(): SerializedRelay<T> {
    return SerializedRelay(toSerialized())
}

fun <T> e_2<T>.toSerializedPublish(): SerializedRelay<T> {
    return SerializedRelay(toSerialized())
}
