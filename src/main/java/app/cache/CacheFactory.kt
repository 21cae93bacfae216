/*
 * Builds caches around a fetch Single: either a plain SingleCache, or a TimedSingleCache that also
 * clears its value after cacheDuration2 in cacheDurationUnit.
 */
package app.cache

import app.ui2.SystemWrapper
import io.reactivex.Single
import java.util.concurrent.TimeUnit

class CacheFactory {
    fun <T> createSingleCache(
        fetchSingle: Single<T>,
        cacheDuration: Long = 0
    ) =
        SingleCache(fetchSingle, cacheDuration)

    /**
     * Here cacheDuration defaults to 0, unlike TimedSingleCache's own default of 1.
     */
    fun <T> createTimedSingleCache(
        fetchSingle: Single<T>,
        cacheDuration2: Long,
        cacheDurationUnit: TimeUnit,
        systemWrapper: SystemWrapper,
        cacheDuration: Long = 0
    ) =
        TimedSingleCache(
            fetchSingle,
            cacheDuration2,
            cacheDurationUnit,
            systemWrapper,
            cacheDuration
        )

}
