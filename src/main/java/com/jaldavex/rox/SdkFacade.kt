/*
 * Routes SDK calls to the push, analytics, A/B test and batching managers, and refuses most of
 * them with NotInitializedException until initialize has set its flag. Callers may queue blocks
 * with whenReady before that, and initialize runs them after the setup. The flag and the queue
 * share the lock on readyBlocks, so a block is either queued before the flag is set or run
 * directly.
 */
package com.jaldavex.rox

import analytics3.AddressModificationContainer
import analytics3.RoxTracker
import analytics4.EventBatcher
import app.category.GameCategory
import app.category.RoxAbTest
import app.category.RoxOrigin
import error.NotInitializedException
import app.error.WrappedException
import com.jaldavex.rox.abtest.RoxAbTestManager
import com.jaldavex.rox.push.PushManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class SdkFacade constructor(
        private val pushManager: PushManager,
        private val analyticsManager: RoxTracker,
        private val abTestManager: RoxAbTestManager,
        private val batchingManager: EventBatcher
) {
    /**
     * Read without the lock by checkInitialized and written under it, so volatile makes the write
     * visible to other threads.
     */
    @Volatile
    private var initialized = false
    private val readyBlocks = mutableListOf<() -> Unit>()
    private fun checkInitialized() {
        if (!initialized) {
            throw NotInitializedException()
        }
    }

    fun initialize(addressModificationContainer: AddressModificationContainer) {
        // The flag is set after the push and analytics setup, in a finally, so the facade counts as
        // initialized even if either of those calls throws.
        try {
            pushManager.updateSubscription()
            analyticsManager.initialize(addressModificationContainer)
        } finally {
            synchronized(readyBlocks) { initialized = true }
        }
        // Reached only if neither setup call threw. The list is copied and cleared under the lock,
        // then run outside it, so each queued block runs once and callbacks don't hold the lock.
        synchronized(readyBlocks) { readyBlocks.toList().also { readyBlocks.clear() } }.forEach { it() }
    }

    /**
     * Runs the block once initialize has run: at once if it already has, else at the end of
     * initialize.
     */
    fun whenReady(block: () -> Unit) {
        val ready = synchronized(readyBlocks) { initialized.also { if (!it) readyBlocks.add(block) } }
        if (ready) block()
    }

    fun launchAbTest(abTests: Array<RoxAbTest>, callback: (List<RoxAbTest>)->Unit) {
        checkInitialized()
        // runBlocking keeps the caller waiting until the launched coroutine ends. Only the manager
        // call moves to Dispatchers.Default, so setExperiences and the callback run on the calling
        // thread.
        runBlocking {
            launch {
                val launchedAbTest = withContext(Dispatchers.Default) { abTestManager.launchAbTest(abTests.toList()) }
                batchingManager.setExperiences(launchedAbTest.map { it.name })
                callback(launchedAbTest)
            }
        }
    }

    @Throws(WrappedException::class)
    fun registerPush(token: String, language: String, applicationId: String) {
        checkInitialized()
        pushManager.sendPushToken(token, language, applicationId)
    }

    fun setAnalyticsEnabled(enabled: Boolean) {
        checkInitialized()
        analyticsManager.setAnonymized(enabled)
    }

    fun trackEvent(name: String, map: Map<String, Any>?, anonymousKeys: List<String>) {
        checkInitialized()
        analyticsManager.track(name, map, anonymousKeys)
    }

    fun setOrigin(origin: RoxOrigin, map: Map<String, String>?) {
        checkInitialized()
        var finalMap : Map<String, String>? = map;
        // ORGANIC drops the given map and sends just a type entry; NON_ORGANIC passes the map on
        // unchanged, null included.
        when (origin) {
            RoxOrigin.ORGANIC -> {
                finalMap = mapOf("type" to RoxOrigin.ORGANIC.value)
            }
            RoxOrigin.NON_ORGANIC -> {}
        }
        analyticsManager.trackInstallOrigin(finalMap)
    }
    fun trackAnonymousEvent(name: String, map: Map<String, Any>?, anonymousKeys: List<String>) {
        checkInitialized()
        analyticsManager.trackEvent(name, map, anonymousKeys)
    }

    fun setUserId(userId: String) {
        checkInitialized()
        analyticsManager.setUserId(userId);
    }

    fun identify(userId: String) {
        checkInitialized()
        analyticsManager.setUserId(userId);
    }

    companion object {
        /**
         * Static and without the initialization check, so it can be called before initialize.
         */
        fun setUniverse(universe: GameCategory) {
            RoxTracker.setProductType(universe);
        }
    }

}
