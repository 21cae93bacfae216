/*
 * Wraps a Single into a SinglePoller via toPolling, leaving the initial value null.
 */
package com.jaldavex.sdk.polling

import io.reactivex.Single
import app.logging2.Logger

class PollerFactory {
    fun <T : Any> create(single: Single<T>, pollingInterval: Long, exceptionLogger: Logger): BasePoller<T> {
        return single.toPolling(pollingInterval, exceptionLogger)
    }
}
