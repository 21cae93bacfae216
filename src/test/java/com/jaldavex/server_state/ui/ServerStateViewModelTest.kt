/*
 * Runs ServerStateViewModel against a real ServerStateChecker and ServerStateRepository whose
 * Retrofit client never reaches the network. An OkHttp interceptor answers every request with 200
 * and the JSON held in state. Each test sets state, calls fetchServerState and then reads the view
 * model's title, text, link and effects. The main-thread scheduler is trampolined so results
 * arrive synchronously.
 */
package com.jaldavex.server_state.ui

import app.di.factories2.LanguageCodeHolder
import app.serverstate.ServerStateChecker
import app.serverstate2.ServerStateRepository
import com.jaldavex.sdk.lifecycle.AppLifecycleObserver
import config.BackOfficeConstants
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/** The server state screen over the app's state check: a KO state is shown until the server is back. */
@RunWith(RobolectricTestRunner::class)
class ServerStateViewModelTest {

    /**
     * The interceptor reads this on each request, so changing it between calls changes the next
     * answer.
     */
    private var state = ""

    /**
     * The interceptor builds the response itself instead of calling chain.proceed, so no request
     * leaves the test. Moshi and the RxJava2 adapter let the repository's calls run as they would
     * in the app.
     */
    private val retrofit = Retrofit.Builder()
        .baseUrl("https://api.test/")
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(state.toResponseBody("application/json".toMediaType())).build()
        }.build())
        .addConverterFactory(MoshiConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    /**
     * With "pt" as the language code, the first test's texts come from the pt entry under
     * languages.
     */
    private val checker = ServerStateChecker(
        AppLifecycleObserver(),
        ServerStateRepository(retrofit, LanguageCodeHolder("pt"), BackOfficeConstants("APP", "app", 1)),
        PublishSubject.create()
    )

    @Before
    fun setUp() = RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }

    @After
    fun tearDown() = RxAndroidPlugins.reset()

    @Test
    fun `a KO state shows its message and link until the server is back`() {
        val viewModel = ServerStateViewModel(RuntimeEnvironment.getApplication(), checker)
        // Subscribed before any action, so both effects are captured.
        val effects = viewModel.getStateProvider().viewEffects.test()
        state = """{"status":"KO","channels":["ALL"],"languages":{"pt":{"title":"Pause","text":"Back soon","url":"https://status.test","url_title":"Status"}}}"""
        // blockingGet waits for the fetch to finish before the view model's state is read.
        checker.fetchServerState().blockingGet()

        val shown = viewModel.getState()
        assertEquals("Pause", shown.title)
        assertEquals("Back soon", shown.text)
        assertTrue(shown.urlVisible)
        // openUrl emits OpenBrowser with the url from the KO answer.
        viewModel.openUrl()

        state = """{"status":"OK"}"""
        // refresh fetches again, and the OK answer makes the view model emit Close.
        viewModel.refresh()
        effects.assertValues(Effect.OpenBrowser("https://status.test"), Effect.Close)
    }

    @Test
    fun `a KO state without text for the language shows the unknown message and no link`() {
        val viewModel = ServerStateViewModel(RuntimeEnvironment.getApplication(), checker)
        // With no languages entry, the view model falls back to the unknown-state title, hides the
        // link and is not loading.
        state = """{"status":"KO","channels":["APP"]}"""
        checker.fetchServerState().blockingGet()

        val shown = viewModel.getState()
        assertEquals("Service unavailable", shown.title)
        assertFalse(shown.urlVisible)
        assertFalse(shown.isLoading)
    }
}
