/*
 * Polls by re-subscribing to one Single on every interval tick and pushing each success into the
 * shared relay.
 */
package com.jaldavex.sdk.polling

import com.jaldavex.sdk.extension.flatMapMaybeLogged
import io.reactivex.Observable
import io.reactivex.Single
import app.logging2.Logger

class SinglePoller<T : Any>(
    pollingInterval: Long,
    private val call: Single<T>,
    private val exceptionLogger: Logger,
    private val value: T?
) : BasePoller<T>(pollingInterval, value) {

    override fun createSource(interval: Observable<Long>): Observable<T> {
        return when {
            value == null -> interval.flatMapMaybeLogged({ call.doOnSuccess(relay::accept) }, exceptionLogger)
            else -> {
                // An error here ends the stream, so the base class republishes value and restarts
                // after one interval.
                interval.flatMapSingle {
                    call.doOnSuccess(relay::accept)
                }
            }
        }
    }
}
