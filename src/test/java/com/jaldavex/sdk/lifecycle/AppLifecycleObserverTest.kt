/*
 * Drives AppLifecycleObserver through a hand-made LifecycleOwner and checks its launch signal, its
 * visibility flag and its foreground and background event streams.
 */
package com.jaldavex.sdk.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AppLifecycleObserverTest {

    private val owner = object : LifecycleOwner {
        // createUnsafe skips the main-thread check, so plain JUnit can move the registry without a
        // looper.
        val registry = LifecycleRegistry.createUnsafe(this)
        override fun getLifecycle(): Lifecycle = registry
    }
    /**
     * The observer is added while the registry is still INITIALIZED, so only the test's events
     * move it.
     */
    private val observer = AppLifecycleObserver().also { owner.registry.addObserver(it) }

    @Test
    fun theUiCountsAsLaunchedFromTheFirstForegroundAndVisibilityFollowsStartAndStop() {
        val launched = observer.whenUiLaunched().test()
        val foreground = observer.foregroundEvents.test()
        val background = observer.backgroundEvents.test()
        launched.assertNoValues()
        assertFalse(observer.isVisible())

        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        // The launch signal emits true on the first start.
        launched.assertValue(true)
        assertTrue(observer.isVisible())
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)

        assertFalse(observer.isVisible())
        foreground.assertValueCount(1)
        // One ON_STOP leaves two background values against a single foreground one, so the
        // background stream gives one value beyond the stop itself.
        background.assertValueCount(2)
        // A subscriber arriving after the start still gets true, so the launch signal replays once
        // it has fired.
        observer.whenUiLaunched().test().assertValue(true)
    }
}
