/*
 * Runs the analytics, A/B test and push facade against one OkHttp interceptor that routes requests
 * by path. Analytics batches are parsed into event lists and queued, and experience requests
 * receive the current abTestAnswer. Every other request is recorded as a push body and fails with
 * IOException while pushOnline is false. The tracker, push handler, A/B test service and batcher
 * share the same identity stores, config and client, so one facade ties them together. Tests call
 * initialize first, and sentNow drains a batch on the test thread.
 */
package com.jaldavex.rox

import analytics3.AddressModificationContainer
import android.provider.Settings
import analytics3.RoxTracker
import analytics4.ApiClientProvider
import analytics4.RetrofitFactoryProvider
import app.category.GameCategory
import app.category.RoxAbTest
import app.category.RoxConfig
import app.category.RoxOrigin
import app.error.WrappedException
import app.session2.SessionManager
import com.google.gson.Gson
import com.jaldavex.rox.abtest.AbTestServiceFactory
import com.jaldavex.rox.network.ApiClientFactory
import com.jaldavex.rox.network.NetworkClientFactory
import com.jaldavex.rox.network.NetworkServiceFactory
import com.jaldavex.rox.push.PushHandlerFactory
import com.jaldavex.rox.storage.PrefsStorage
import error.NotInitializedException
import java.io.IOException
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SdkFacadeTest {

    private val context = RuntimeEnvironment.getApplication().also {
        // The Android id is set to "hw1" before any store or tracker is built.
        Settings.Secure.putString(it.contentResolver, Settings.Secure.ANDROID_ID, "hw1")
    }
    private fun prefs(name: String) = PrefsStorage(context, name)
    /**
     * Six distinct preference names keep each identity value in its own store.
     */
    private val identity = IdentityStore(context, prefs("a"), prefs("ab"), prefs("p"), prefs("oa"), prefs("oab"), prefs("op"))
    private val config = RoxConfig(
        channel = "android", universe = GameCategory.SPORT, app = "sport", appVersion = "1.0", isEnabled = true,
        abTestBaseUrl = BASE, analyticsBaseUrl = BASE, pushBaseUrl = BASE, debuggable = false
    )

    private var abTestAnswer = "[]"
    private var pushOnline = true
    private val pushBodies = mutableListOf<String>()
    /**
     * A blocking queue lets the startup test wait for a batch that is sent off the test thread.
     */
    private val eventLists = LinkedBlockingQueue<List<Map<String, Any?>>>()
    private val client = OkHttpClient.Builder().addInterceptor { chain ->
        val request = chain.request()
        // The request body is copied into a buffer and read as UTF-8. A request without a body
        // would throw at the !!.
        val body = Buffer().also { request.body!!.writeTo(it) }.readUtf8()
        val path = request.url.encodedPath
        val answer = when {
            // Analytics answers {}, and its body is decoded with Gson into a list of event maps.
            path.startsWith("/api/v1/analytics") -> "{}".also {
                @Suppress("UNCHECKED_CAST")
                eventLists.put(Gson().fromJson(body, List::class.java) as List<Map<String, Any?>>)
            }
            path.startsWith("/api/v1/experience-requests") -> abTestAnswer
            else -> {
                pushBodies += body
                // The body is recorded before the offline failure, so failed sends still count in
                // pushBodies.
                if (!pushOnline) throw IOException("offline")
                "{}"
            }
        }
        Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
            .body(answer.toResponseBody("application/json".toMediaType())).build()
    }.build()

    private val batcher = ApiClientProvider.provideApiClient(
        ApiClientFactory.provideInstance(Gson(), client, BASE), RetrofitFactoryProvider.provideRetrofitFactory()
    )
    private val tracker = RoxTracker(identity, context, batcher, config, SessionManager(prefs("s")), prefs("t"))
    private val facade = RoxServiceFactory.provideInstance(
        PushHandlerFactory.newInstance(
            context, NetworkClientFactory.provideInstance(Gson(), client, BASE), tracker, identity, config, prefs("pp"), prefs("opp")
        ),
        tracker,
        AbTestServiceFactory.provideInstance(NetworkServiceFactory.provideInstance(Gson(), client, BASE), identity),
        batcher
    )

    private var sessionStarts = 0
    /**
     * Counts the notifySessionStart calls made during initialize.
     */
    private val container = object : AddressModificationContainer {
        override fun notifySessionStart() {
            sessionStarts++
        }
    }

    /** The events sent next, read synchronously where no A/B test launch has started the batches. */
    private fun sentNow(): List<Map<String, Any?>> {
        // consumeEvents is expected to send pending events on this thread. poll returns null when
        // nothing was sent, which becomes an empty list.
        batcher.consumeEvents()
        return eventLists.poll() ?: emptyList()
    }

    @Test
    fun startupRunsTheWaitingBlocksThenSendsTheQueuedEventsWithTheLaunchedExperiences() {
        val ran = mutableListOf<String>()
        // A block registered before initialize is held back, and trackEvent throws
        // NotInitializedException until initialize runs.
        facade.whenReady { ran += "before" }
        assertThrows(NotInitializedException::class.java) { facade.trackEvent("bet", null, emptyList()) }
        assertEquals(emptyList<String>(), ran)

        facade.initialize(container)
        facade.whenReady { ran += "after" }
        // initialize runs the held block. A whenReady call made after it runs at once, giving the
        // order "before", "after".
        assertEquals(listOf("before", "after"), ran)
        assertEquals(1, sessionStarts)

        abTestAnswer = """[{"name":"tabs","experience":"B"}]"""
        var launched: List<RoxAbTest>? = null
        // The server's answer replaces the requested experience A with B for "tabs".
        facade.launchAbTest(arrayOf(RoxAbTest("tabs", "A"))) { launched = it }
        assertEquals(listOf(RoxAbTest("tabs", "B")), launched)

        // The first batch leaves off the test thread and is awaited for up to 5 seconds. It
        // carries the three startup events, each tagged with the "tabs" experience name.
        val events = eventLists.poll(5, TimeUnit.SECONDS)!!
        assertEquals(listOf("push_subscribe", "first_launch", "session_start"), events.map { it["name"] })
        assertTrue(events.all { it["experiences"] == listOf("tabs") })
    }

    @Test
    fun anonymizedEventsLoseTheirAnonymousKeysAndUserAndTheInstallOriginIsSentOnce() {
        facade.initialize(container)
        sentNow()
        facade.setUserId("42")
        facade.trackEvent("bet", mapOf("email" to "a@b.c", "stake" to "5"), listOf("email"))
        facade.setAnalyticsEnabled(true)
        facade.trackEvent("bet", mapOf("email" to "a@b.c", "stake" to "5"), listOf("email"))
        // The event sent before setAnalyticsEnabled(true) keeps all its extras and user 42. The
        // event sent after it drops "email", the key listed as anonymous, and carries user "-1".
        val (plain, anonymous) = sentNow()
        assertEquals(mapOf("email" to "a@b.c", "stake" to "5"), plain["extras"])
        assertEquals("42", plain["user_id"])
        assertEquals(mapOf("stake" to "5"), anonymous["extras"])
        assertEquals("-1", anonymous["user_id"])

        // Two setOrigin calls produce a single install_origin event of type organic, and the
        // partner is not among its extras.
        facade.setOrigin(RoxOrigin.ORGANIC, mapOf("partner" to "p1"))
        facade.setOrigin(RoxOrigin.NON_ORGANIC, mapOf("partner" to "p2"))
        val origins = sentNow()
        assertEquals(listOf("install_origin"), origins.map { it["name"] })
        assertEquals(mapOf("type" to "organic"), origins.single()["extras"])
    }

    @Test
    fun aPushTokenIsSentOncePerUserTokenAndDeviceAndAFailedSendIsRetried() {
        facade.initialize(container)
        facade.registerPush("token1", "fr", "app.id")
        facade.registerPush("token1", "fr", "app.id")
        // The second registration with the same token, language and app id sends nothing more.
        assertEquals(1, pushBodies.size)
        assertTrue(pushBodies.single().contains("token1"))

        pushOnline = false
        // While offline, the send fails as WrappedException. Its body is still recorded, which
        // brings the count to 2.
        assertThrows(WrappedException::class.java) { facade.registerPush("token2", "fr", "app.id") }
        pushOnline = true
        facade.registerPush("token2", "fr", "app.id")
        // The retry of token2 is sent again, so token1, the failed send and the retry make 3.
        assertEquals(3, pushBodies.size)
    }

    private companion object {
        const val BASE = "http://rox.test/"
    }
}
