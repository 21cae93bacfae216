@file:JvmName("ObjectKt")

package com.jaldavex.sdk.extension

// Only the compiler's non-null check on the receiver is performed.
@Suppress("NOTHING_TO_INLINE")
inline fun Any.requireNotNull() {
}
