/*
 * Tests the A/B test service alone: launchAbTest runs under runBlocking with two requested
 * experiences. An interceptor records each request body and answers with answer, or throws
 * IOException when answer is null. The tests show that the server's choices replace the requested
 * ones, are reused when the network is down, and are ignored when they name none of the requested
 * tests.
 */
package com.jaldavex.rox.abtest

import app.category.RoxAbTest
import com.google.gson.Gson
import com.jaldavex.rox.IdentityStore
import com.jaldavex.rox.network.NetworkServiceFactory
import com.jaldavex.rox.storage.PrefsStorage
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class RoxAbTestManagerTest {

    private val context = RuntimeEnvironment.getApplication()
    private fun prefs(name: String) = PrefsStorage(context, name)
    private val identity = IdentityStore(context, prefs("a"), prefs("ab"), prefs("p"), prefs("oa"), prefs("oab"), prefs("op"))

    /** The server's answer; null means the network is down. */
    private var answer: String? = null
    private val sent = mutableListOf<String>()
    /**
     * The body is recorded before the offline check, so an unanswered request still appears in
     * sent.
     */
    private val client = OkHttpClient.Builder().addInterceptor { chain ->
        sent += Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8()
        val body = answer ?: throw IOException("offline")
        Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
            .body(body.toResponseBody("application/json".toMediaType())).build()
    }.build()

    private val manager = AbTestServiceFactory.provideInstance(
        NetworkServiceFactory.provideInstance(Gson(), client, "http://rox.test/"), identity
    )

    private val requested = listOf(RoxAbTest("tabs", "A"), RoxAbTest("banner", "off"))

    private fun launch() = runBlocking { manager.launchAbTest(requested) }

    @Test
    fun theServersExperiencesAreUsedAndKeptForWhenItCannotBeReached() {
        // A null experience from the server keeps the requested one, so "banner" stays "off".
        answer = """[{"name":"tabs","experience":"B"},{"name":"banner","experience":null}]"""
        assertEquals(listOf(RoxAbTest("tabs", "B"), RoxAbTest("banner", "off")), launch())
        // The request body carries the device id from the identity store.
        assertTrue(sent.single().contains(identity.getDeviceId()))

        // With the network down, the previous answer's B is returned for "tabs" rather than the
        // requested A.
        answer = null
        assertEquals(listOf(RoxAbTest("tabs", "B"), RoxAbTest("banner", "off")), launch())
    }

    @Test
    fun anAnswerNamingAnUnrequestedTestFallsBackToTheRequestedExperiences() {
        // "other" is not one of the requested tests, so both requested experiences come back
        // unchanged.
        answer = """[{"name":"other","experience":"X"}]"""
        assertEquals(requested, launch())
    }
}
