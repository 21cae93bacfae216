/*
 * Drives a PersonalInformationManager over a real Retrofit API whose OkHttp client never reaches a
 * network. An interceptor records each request and answers with the current code: a JSON body for
 * GET and an empty body otherwise. The tests count the recorded requests to show two things. The
 * manager keeps the fetched information until clear(), and it replaces that cache only after a PUT
 * succeeds. JUnit builds a new test instance per test, so the request list and the code start over
 * each time.
 */
package personalinfo

import com.jaldavex.account.features.personalinformation.model.Address
import com.squareup.moshi.Moshi
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The personal information and the address change through the manager and its Retrofit API.
 */
class PersonalInformationManagerTest {

    /**
     * Every request the client sent, in order; the tests read its size and its last element.
     */
    private val requests = mutableListOf<Request>()
    /**
     * The status the interceptor answers with; a test changes it between calls to make the server
     * refuse or accept.
     */
    private var code = 200
    private val answer = """{"first_name":"Jo","last_name":"Silva","gender":"1","is_address_updatable":true,
        |"address":{"street_address":"1 Rua A","postcode":"1000","city":"Lisboa"}}""".trimMargin()

    private val client = OkHttpClient.Builder().addInterceptor { chain ->
        requests += chain.request()
        Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("-")
            .body((if (chain.request().method == "GET") answer else "").toResponseBody("application/json".toMediaType()))
            .build()
    }.build()

    private val manager = PersonalInformationManager(
        Retrofit.Builder().baseUrl("https://api.test/").client(client)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build().create(PersonalInformationApi::class.java)
    )

    @Test
    fun `the personal information is fetched once and kept until cleared`() {
        val information = manager.fetchPersonalInformation().blockingGet()

        assertEquals("Silva", information.lastName)
        assertEquals(Address("1 Rua A", null, "1000", "Lisboa"), information.address)
        assertEquals(true, information.addressUpdatable)
        manager.fetchPersonalInformation().blockingGet()
        assertEquals(1, requests.size)
        manager.clear()
        manager.fetchPersonalInformation().blockingGet()
        assertEquals(2, requests.size)
    }

    @Test
    fun `an address change is sent and kept only when the server accepts it`() {
        val information = manager.fetchPersonalInformation().blockingGet()
        val moved = information.copy(address = Address("2 Rua B", "3 Esq", "4000", "Porto"))

        // A 500 makes the update's Completable fail, so blockingGet returns its error instead of
        // null, and the cached information stays the fetched one.
        code = 500
        assertTrue(manager.updatePersonalInformation(moved).blockingGet() != null)
        assertEquals(information, manager.fetchPersonalInformation().blockingGet())

        code = 200
        manager.updatePersonalInformation(moved).blockingAwait()
        val put = requests.last()
        assertEquals("PUT https://api.test/v1/me/personal-information", "${put.method} ${put.url}")
        val body = Buffer().also { put.body!!.writeTo(it) }.readUtf8()
        assertTrue(body, body.contains(""""address":{"city":"Porto","postcode":"4000","street_address":"2 Rua B","street_address2":"3 Esq"}"""))
        assertEquals(moved, manager.fetchPersonalInformation().blockingGet())
        // Three requests: the first GET, the refused PUT and the accepted PUT; every other fetch
        // was served from the cache.
        assertEquals(3, requests.size)
    }
}
