/*
 * Holds either a success or a failure. success stores the value directly in raw, failure wraps the
 * throwable in Failure, and the getters tell the two apart by checking raw's type.
 */
package com.jaldavex.sdk.extension

import java.io.Serializable

class Result<out T> internal constructor(
    @Suppress("PropertyName")
    private val raw: Any?
) {
    /**
     * A success that holds null also yields null here, so null alone does not signal failure.
     */
    val value: T?
        @Suppress("UNCHECKED_CAST")
        get() = if (isFailure) null else raw as T?

    val isSuccess: Boolean get() = raw !is Failure

    val isFailure: Boolean get() = raw is Failure

    companion object {
        fun <T> success(value: T) = Result<T>(value)

        fun <T> failure(exception: Throwable) = Result<T>(createFailure(exception))
    }

    internal class Failure(@JvmField val exception: Throwable) : Serializable {
        override fun equals(other: Any?): Boolean = other is Failure && exception == other.exception
        override fun hashCode(): Int = exception.hashCode()
        override fun toString(): String = "Failure($exception)"
    }
}
