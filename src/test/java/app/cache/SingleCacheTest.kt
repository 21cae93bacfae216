/*
 * Checks CacheFactory's single caches with a counting fetch: reuse until invalidated, fallback on
 * a failed refresh, retries and expiry by time. It also checks the latest value of wrapped relays
 * and subjects.
 */
package app.cache

import app.ui2.SystemWrapper
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Single
import io.reactivex.subjects.ReplaySubject
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.IOException
import java.util.concurrent.TimeUnit

class SingleCacheTest {

    private var fetches = 0
    private var failNext = false

    /**
     * Each subscription raises fetches before it fails or returns, so the emitted value equals the
     * number of fetch attempts so far.
     */
    private val fetch: Single<Int> = Single.fromCallable {
        fetches++
        if (failNext) throw IOException("offline")
        fetches
    }

    /**
     * A SystemWrapper whose time is moved by hand, starting at 1000 ms, so expiry can be tested
     * without waiting.
     */
    private val clock = object : SystemWrapper() {
        var now = 1_000L
        override fun currentTimeMillis(): Long = now
    }

    private val factory = CacheFactory()

    @Test
    fun `a fetched value is served again until invalidated`() {
        val cache = factory.createSingleCache(fetch)

        assertEquals(1, cache.single().blockingGet())
        assertEquals(1, cache.single().blockingGet())
        // invalidate = true forces a second fetch, which returns 2.
        assertEquals(2, cache.single(invalidate = true).blockingGet())
        assertEquals(2, fetches)
    }

    @Test
    fun `a failed refresh falls back to the value already known`() {
        val cache = factory.createSingleCache(fetch)
        cache.single().blockingGet()

        failNext = true

        // The refresh fails with IOException, yet the cache answers the earlier value 1.
        assertEquals(1, cache.single(invalidate = true).blockingGet())
    }

    @Test
    fun `a failing fetch is retried as many times as asked`() {
        failNext = true
        // Passing 2 as cacheDuration leads to three fetch attempts, the first plus two more,
        // before the IOException reaches the subscriber.
        val cache = factory.createSingleCache(fetch, cacheDuration = 2)

        cache.single().test().assertError(IOException::class.java)
        assertEquals(3, fetches)
    }

    @Test
    fun `a timed value is fetched again once its time has passed`() {
        val cache = factory.createTimedSingleCache(fetch, 5, TimeUnit.MINUTES, clock)

        assertEquals(1, cache.single().blockingGet())
        // At 4 of the 5 minutes the value is still fresh. Two more minutes make 6, past the limit,
        // so a second fetch returns 2.
        clock.now += TimeUnit.MINUTES.toMillis(4)
        assertEquals(1, cache.single().blockingGet())
        clock.now += TimeUnit.MINUTES.toMillis(2)
        assertEquals(2, cache.single().blockingGet())
    }

    @Test
    fun `a serialized behavior relay starts from the value its relay holds`() {
        assertEquals(0, BehaviorRelay.createDefault(0).toSerializedBehavior().getLatest())
    }

    @Test
    fun `a serialized replay subject starts from the last value its subject holds`() {
        // After emitting 1 and then 2, the subject's latest value is 2.
        val subject = ReplaySubject.create<Int>().apply { onNext(1); onNext(2) }
        assertEquals(2, subject.toSerializedSubject().getLatest())
    }
}
