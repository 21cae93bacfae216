/*
 * Drives StreamingEventFetcher end to end through real Retrofit clients. Their shared OkHttp
 * interceptor answers every call from a table of canned replies. Each test builds a fetcher with
 * its own table, asks for event 9 and checks the StreamingResponse it yields. Every url the
 * interceptor sees, on both the streaming host and the ip host, is appended to requests, so tests
 * can count calls such as the repeat with the client ip or the retries after a network failure.
 */
package app.streaming.fetch

import app.converter.moshi.MoshiConverterFactory
import app.streaming.IpApiClient
import app.streaming.StreamingApiClient
import app.streaming.StreamingError
import app.streaming.StreamingJsonAdapterFactory
import app.streaming.StreamingResponse
import app.streaming.crypto.HmacAlgorithm
import app.streaming.signing.ImgStreamingApiClient
import app.streaming.signing.ImgStreamingProviderConfiguration
import app.streaming.signing.ImgStreamingRepository
import com.squareup.moshi.Moshi
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.io.IOException

class StreamingEventFetcherTest {

    /**
     * Urls in the order the interceptor saw them. JUnit makes a new test instance per test, so
     * each test starts at zero, but fetchers built within one test share the list.
     */
    private val requests = mutableListOf<String>()

    /** Answers each request with the first (code, body) whose key the url contains; "!" throws. */
    private fun fetcher(vararg answers: Pair<String, Pair<Int, String>>): StreamingEventFetcher {
        val moshi = Moshi.Builder().build()
        // The chain is cut short: the reply is built here and chain.proceed is never called.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val url = chain.request().url.toString()
            requests += url
            // Keys are tried in the order given and matched by substring, so a url containing two
            // keys gets the answer listed first. first throws NoSuchElementException when no key
            // matches.
            val (code, body) = answers.first { url.contains(it.first) }.second
            // The status code paired with this marker is never used, because the IOException is
            // thrown before any response is built.
            if (body == "!") throw IOException("offline")
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }.build()
        // Both Retrofits share this OkHttp client, so ip lookups pass through the same interceptor
        // and are recorded too.
        fun retrofit(base: String) = Retrofit.Builder().baseUrl(base).client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
        val api = retrofit("https://streaming.example/")
        // The IMG repository talks through the same streaming Retrofit as the fetcher.
        val img = ImgStreamingRepository(
            ImgStreamingProviderConfiguration("key", "op", HmacAlgorithm.MD5), ImgStreamingApiClient(api),
        )
        return StreamingEventFetcher(
            StreamingApiClient(api), IpApiClient(retrofit("https://ip.example/")), img, StreamingJsonAdapterFactory(moshi),
        )
    }

    /**
     * Event id 9 is why the answer tables key on "streaming/9".
     */
    private fun StreamingEventFetcher.fetch() = fetchStreamingResponse(9L).blockingGet()

    @Test
    fun hlsStreamIsAskedAgainWithTheClientIp() {
        val result = fetcher(
            "ip.example" to (200 to """{"ip":"1.2.3.4"}"""),
            "clientIp=1.2.3.4" to (200 to """{"provider":"other","hlsUrl":"https://hls/2","isAvailable":true,"isUserEligible":true}"""),
            "streaming/9" to (200 to """{"provider":"other","hlsUrl":"https://hls/1","isAvailable":true,"isUserEligible":true}"""),
        ).fetch()

        // hls/2 comes only from the reply keyed on the client ip, so the repeated lookup's url
        // wins over hls/1.
        assertEquals(StreamingResponse.Success("https://hls/2"), result)
        assertEquals(3, requests.size)
    }

    @Test
    fun imgStreamIsSignedByTheProviderAndNeedsAToken() {
        // Shared fields of an IMG event with external id 5. The two fetchers below differ only in
        // authToken.
        val img = """"provider":"IMG","externalId":5,"isAvailable":true,"isUserEligible":true"""
        // With a token, the url comes from the signed events/5/stream call, since the event body
        // has no hlsUrl.
        val signed = fetcher(
            "events/5/stream" to (200 to """{"hlsUrl":"https://img/5"}"""),
            "streaming/9" to (200 to """{$img,"authToken":"t"}"""),
        ).fetch()
        // Without authToken, the same IMG body ends as UNKNOWN_ERROR rather than a signed url.
        val noToken = fetcher("streaming/9" to (200 to "{$img}")).fetch()

        assertEquals(StreamingResponse.Success("https://img/5"), signed)
        assertEquals(StreamingResponse.Failure(StreamingError.UNKNOWN_ERROR), noToken)
    }

    @Test
    fun eligibilityIsReadBeforeAvailabilityInBodiesAndForbiddenErrors() {
        // Both flags are false on a 200 reply and the result is USER_NOT_ELIGIBLE, so eligibility
        // is checked before availability.
        val body = """{"provider":"IMG","isAvailable":false,"isUserEligible":false}"""
        assertEquals(StreamingResponse.Failure(StreamingError.USER_NOT_ELIGIBLE), fetcher("streaming" to (200 to body)).fetch())

        val forbidden = """{"isAvailable":false,"isUserEligible":true}"""
        // A 403 body is read for the same flags; here the user is eligible, so availability
        // decides.
        assertEquals(StreamingResponse.Failure(StreamingError.NOT_AVAILABLE), fetcher("streaming" to (403 to forbidden)).fetch())
        // The same body on a 500 is not read for flags and ends as UNKNOWN_ERROR.
        assertEquals(StreamingResponse.Failure(StreamingError.UNKNOWN_ERROR), fetcher("streaming" to (500 to forbidden)).fetch())
    }

    @Test
    fun networkFailuresAreRetriedTwiceThenReportedAsUnknown() {
        val result = fetcher("streaming" to (0 to "!")).fetch()

        assertEquals(StreamingResponse.Failure(StreamingError.UNKNOWN_ERROR), result)
        // Three requests are the first attempt plus two retries; after that the IOException
        // becomes UNKNOWN_ERROR.
        assertEquals(3, requests.size)
    }
}
