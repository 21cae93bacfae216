/*
 * Provides the new-message count and available-bonus count from a Retrofit-created service, each
 * held in its own TimedSingleCache set to one minute. Callers choose per call whether to bypass
 * cached values, and clear() resets both caches together.
 */
package notification

import app.cache.TimedSingleCache
import app.ui2.SystemWrapper
import com.jaldavex.data.notification.NewMessageCountDto
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import retrofit2.Retrofit

class NotificationCountCache(retrofit: Retrofit, systemWrapper: SystemWrapper) {

    private val notificationService: NotificationService = retrofit.create((NotificationService::class.java))

    /**
     * The message request is mapped to a plain Int before caching, so both caches hand out
     * Single<Int> and callers never see the response object.
     */
    private val messageCountCache =
        TimedSingleCache(
            notificationService.getNewMessageCount().map { it.toMessageCount() },
            1,
            TimeUnit.MINUTES,
            systemWrapper
        )

    private val bonusCountCache =
        TimedSingleCache(
            notificationService.getAvailableBonusCount(),
            1,
            TimeUnit.MINUTES,
            systemWrapper
        )

    /**
     * A missing count in the response is reported as 0 rather than null.
     */
    private fun NewMessageCountDto.toMessageCount(): Int = this.newMessagesCount ?: 0

    /**
     * Empties both caches at once, so the next reads of either count go back through the service.
     */
    fun clear() {
        this.messageCountCache.clear()
        this.bonusCountCache.clear()
    }

    fun getAvailableBonusCount(invalidateCache: Boolean): Single<Int> {
        return this.bonusCountCache.single(invalidateCache)
    }

    fun getNewMessageCount(invalidateCache: Boolean): Single<Int> {
        return this.messageCountCache.single(invalidateCache)
    }
}
