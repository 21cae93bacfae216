/*
 * Counts 5xx responses and emits on errorEvents once more than three accumulate before a
 * one-minute reset.
 */
package app.health.interceptor

import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response

class ServerErrorInterceptor : Interceptor {

    private val errorRelay = PublishRelay.create<Unit>()
    val errorEvents : Observable<Unit> = errorRelay

    /**
     * Declared before init, so this null initializer runs before the timer is stored.
     */
    private var refreshJob: Disposable? = null

    init {
        scheduleCountReset()
    }

    private fun scheduleCountReset() {
        refreshJob?.dispose()
        // timer emits once, so the count clears one minute after construction or after the latest
        // emitted event.
        refreshJob = Observable.timer(1, TimeUnit.MINUTES).subscribe(::resetErrorCount)
    }

    private var errorCount = 0

    private fun resetErrorCount(tick: Long) {
        synchronized(this) {
            errorCount = 0
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        synchronized(this) {
            if (response.code in 500..599) errorCount++
            if (errorCount > 3) {
                errorRelay.accept(Unit)
                errorCount = 0
                scheduleCountReset()
            }
        }
        return response
    }

}
