/*
 * Builds a SinglePoller that re-runs this Single on each tick; a null initial value selects its
 * flatMapMaybeLogged path.
 */
package com.jaldavex.sdk.polling

import io.reactivex.Single
import app.logging2.Logger

fun <T : Any> Single<T>.toPolling(pollingInterval: Long, exceptionLogger: Logger, initialValue: T? = null): SinglePoller<T> {
    return SinglePoller(
        pollingInterval = pollingInterval,
        call = this,
        exceptionLogger = exceptionLogger,
        value = initialValue
    )
}
