/*
 * Tests the polling helpers with the computation scheduler replaced by a TestScheduler:
 * PollingServiceFactory's poller, PollerFactory, the toPolling extension and ScrollPollingPager.
 * call builds a Single whose answer is its call number and which throws on the listed calls.
 * logged captures each throwable handed to the Logger, so a test can check that a failure was
 * logged rather than passed downstream.
 */
package com.jaldavex.sdk.polling

import app.logging2.LogLevelMapper
import app.logging2.Logger
import com.jaldavex.sdk.paging.PagingItem
import com.jaldavex.sdk.paging.ScrollPollingPager
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import scroll.ScrollDataHolder
import java.util.concurrent.TimeUnit

class PollingTest {

    private val scheduler = TestScheduler()
    private val logged = mutableListOf<Throwable>()
    private val logger = Logger(object : LogLevelMapper {
        // Records the throwable and maps it to no level; the record is all the tests read.
        override fun map(t: Throwable): Int? = null.also { logged += t }
    })
    private var calls = 0
    private val failing = IllegalStateException("down")

    /** Answers 1, 2, 3 ... and fails on the calls listed. */
    private fun call(vararg failOn: Int) = Single.fromCallable {
        // The count rises inside fromCallable, so it counts calls that actually ran, not Singles
        // that were built.
        calls++
        if (calls in failOn) throw failing
        calls
    }

    @Before
    fun setUp() = RxJavaPlugins.setComputationSchedulerHandler { scheduler }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    @Test
    fun aPollerCallsAtOnceThenEveryIntervalUntilTheLastSubscriberLeaves() {
        // One call at subscription, then one every 30 seconds: 60 seconds gives the values 1, 2
        // and 3.
        val results = PollingServiceFactory.getInstance().get().create(call(), 30, logger).share().test()
        scheduler.advanceTimeBy(60, TimeUnit.SECONDS)
        results.assertValues(1, 2, 3)

        results.dispose()
        scheduler.advanceTimeBy(60, TimeUnit.SECONDS)
        // Once the only subscriber disposes, a further 60 seconds makes no call.
        assertEquals(3, calls)
    }

    @Test
    fun aFailedCallIsLoggedAndPollingGoesOn() {
        val results = PollerFactory().create(call(2), 30, logger).share().test()
        scheduler.advanceTimeBy(60, TimeUnit.SECONDS)

        // Call 2 fails, is logged and skipped, and the stream carries on with 3 without erroring.
        results.assertValues(1, 3).assertNoErrors()
        assertEquals(listOf<Throwable>(failing), logged)
    }

    @Test
    fun withAnInitialValueAFailurePublishesItAndRestartsAfterTheInterval() {
        // The first call fails, so the initial value 0 is published in its place.
        val results = call(1).toPolling(30, logger, initialValue = 0).share().test()
        // triggerActions runs only what is due now, without moving the clock.
        scheduler.triggerActions()
        results.assertValues(0)

        scheduler.advanceTimeBy(29, TimeUnit.SECONDS)
        results.assertValues(0)
        // The retry waits the full interval: nothing at 29 seconds, then call 2 answers 2 at 30.
        scheduler.advanceTimeBy(1, TimeUnit.SECONDS)
        results.assertValues(0, 2).assertNoErrors()
    }

    @Test
    fun aFailedPagerPollIsReportedOnItsErrors() {
        val pager = ScrollPollingPager<PagingItem>(30, { Single.error(failing) }, ScrollDataHolder())
        val errors = pager.observeErrors().test()
        pager.observePages().test()
        // The pages stream is subscribed too. After one 30-second step, the failing call's error
        // appears on observeErrors.
        scheduler.advanceTimeBy(30, TimeUnit.SECONDS)

        errors.assertValues(failing)
    }
}
