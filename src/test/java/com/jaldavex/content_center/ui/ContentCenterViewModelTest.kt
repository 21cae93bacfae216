/*
 * Runs ContentCenterViewModel against a Retrofit whose OkHttp interceptor answers every request
 * with the articles string, without calling proceed. The interceptor reads the mutable articles
 * field at call time, so a test can replace it and refresh again. ArticleListRepository and
 * ContentCenterBadgeCounter share one ContentCenterRepository. The badge counter also gets a
 * UserSessionManager whose JwtTokenRepository uses the same Retrofit. The main-thread scheduler is
 * a trampoline from construction on, so refresh has updated the state and emitted any effects by
 * the time it returns.
 */
package com.jaldavex.content_center.ui

import app.auth2.JwtTokenRepository
import app.contentcenter.ArticleListRepository
import app.contentcenter.ContentCenterBadgeCounter
import app.contentcenter2.ContentCenterRepository
import app.di.factories2.CountryCodeHolder
import app.di.factories2.LanguageCodeHolder
import app.di.factories2.SiteCodeHolder
import app.format.CurrencyStore
import app.logging2.Logger
import app.logging2.MappedLogLevelMapper
import com.jaldavex.user.UserSessionManager
import config.ApiConstants
import config.AppRegulation
import contentcenter.ContentCenterAnalytics
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/** The content centre over its article list as the server gives it: cards, and where a card's link leads. */
@RunWith(RobolectricTestRunner::class)
class ContentCenterViewModelTest {

    init {
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    /**
     * Resets RxAndroidPlugins so the trampoline does not outlive the test.
     */
    @After
    fun tearDown() = RxAndroidPlugins.reset()

    /**
     * a1 is INTERNAL with an app link, a2 is EXTERNAL with a web link, and a3 has neither
     * link_type nor app_link. The field is a var so a test can swap the body.
     */
    private var articles = """[
        {"news_identifier":"a1","title":"Match","link_type":"INTERNAL","link_text":"Bet","app_link":"app://match/1"},
        {"news_identifier":"a2","title":"News","link_type":"EXTERNAL","link_text":"Read","app_link":"https://news.test/2"},
        {"news_identifier":"a3","title":"Soon","link_text":"Later"}
    ]"""

    /**
     * The interceptor builds a 200 JSON response itself, so every path under the base URL returns
     * the same body.
     */
    private val retrofit = Retrofit.Builder()
        .baseUrl("https://api.test/")
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(articles.toResponseBody("application/json".toMediaType())).build()
        }.build())
        .addConverterFactory(MoshiConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    private val repository = ContentCenterRepository(retrofit)
    /**
     * Passed to the badge counter. Its token repository uses the same Retrofit and fixed site,
     * language and country codes.
     */
    private val session = UserSessionManager(
        CurrencyStore(),
        JwtTokenRepository(
            retrofit, ApiConstants("app", "1", "sport", "2", "android"), Logger(MappedLogLevelMapper(emptyList())),
            SiteCodeHolder("site"), LanguageCodeHolder("fr"), CountryCodeHolder("FR")
        )
    )
    private val viewModel = ContentCenterViewModel(
        RuntimeEnvironment.getApplication(), ArticleListRepository(repository),
        ContentCenterBadgeCounter(session, repository, AppRegulation.FR), ContentCenterAnalytics(emptySet())
    )
    /**
     * Subscribed when the instance is built, so each effect a test causes is recorded.
     */
    private val effects = viewModel.getStateProvider().viewEffects.test()

    @Test
    fun `the articles are shown as cards, and a card's link opens in the app or in the browser by its type`() {
        // With the trampoline, refresh completes synchronously and the state is already final when
        // it is read.
        viewModel.refresh()

        val state = viewModel.getState()
        assertFalse(state.isRefreshing)
        assertTrue(state.displayArticleList)
        assertEquals(listOf("Match", "News", "Soon"), state.articlesViewStates.map { it.title })

        viewModel.onCardClicked("a1")
        viewModel.onCardClicked("a2")
        // INTERNAL maps to NavigateTo and EXTERNAL to OpenBrowser, each carrying the article's
        // app_link, in click order.
        assertEquals(
            listOf(NavigationEvent.NavigateTo("app://match/1"), NavigationEvent.OpenBrowser("https://news.test/2")),
            effects.values()
        )
    }

    @Test
    fun `a card without a link address shows no link and leads nowhere, and no article shows the empty screen`() {
        viewModel.refresh()
        // a3 has no app_link, so its card hides the link.
        assertFalse(viewModel.getState().articlesViewStates.single { it.identifier == "a3" }.linkVisible)
        viewModel.onCardClicked("a3")
        // Clicking a3 emits nothing. The list is empty because this test made no other click.
        assertTrue(effects.values().isEmpty())

        // The interceptor reads this field on each request, so the next refresh gets an empty
        // list.
        articles = "[]"
        viewModel.refresh()
        assertTrue(viewModel.getState().displayEmptyScreen)
        assertFalse(viewModel.getState().displayArticleList)
    }
}
