package app.cache

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.ReplayRelay

/**
 * Wraps the receiver, which the wrapper serializes, so concurrent accept calls reach it one at a
 * time.
 */
fun <T : Any> BehaviorRelay<T>.toSerializedBehavior(): SerializedRelay<T> {
    return SerializedRelay(this)
}

fun <T : Any> ReplayRelay<T>.toSerializedPublish(): SerializedRelay<T> {
    return SerializedRelay(this)
}
