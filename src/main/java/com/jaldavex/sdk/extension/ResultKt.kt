/*
 * Builds the Failure wrapper that Result.failure stores as its raw value.
 */
@file:JvmName("ResultKt")

package com.jaldavex.sdk.extension

internal fun createFailure(exception: Throwable): Any = Result.Failure(exception)
