/*
 * Runs ServerErrorInterceptor inside an OkHttp client through InterceptorFactory. A second
 * interceptor answers every call with nextCode, so no network is used. It counts the events that
 * ObservableFactory exposes from the same interceptor instance, which both factories get through
 * one Provider.
 */
package app.health.interceptor

import app.health.di.InterceptorFactory
import app.health.di.ObservableFactory
import javax.inject.Provider
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Test

class ServerErrorInterceptorTest {

    private val interceptor = ServerErrorInterceptor()
    private val provider = Provider { interceptor }
    /**
     * The status code that the next fake response carries; respond sets it before each call.
     */
    private var nextCode = 200

    private val client = OkHttpClient.Builder()
        .addInterceptor(InterceptorFactory.create(provider).get())
        .addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                .code(nextCode).message("").body("".toResponseBody()).build()
        }
        .build()

    private fun respond(vararg codes: Int) = codes.forEach {
        nextCode = it
        // Each call runs synchronously, and closing the response releases its body.
        client.newCall(Request.Builder().url("http://localhost/").build()).execute().close()
    }

    @Test
    fun theFourthServerErrorTellsTheServerStateOnceThenCountingStartsAgain() {
        val events = ObservableFactory.create(provider).get().test()

        // 500, 503 and 502 make three server errors; 404 and 200 are expected not to count and not
        // to reset the count.
        respond(500, 503, 404, 200, 502)
        events.assertNoValues()

        // 504 is the fourth server error, so exactly one event is expected.
        respond(504)
        events.assertValueCount(1)

        // The count restarts after the event, so three more 500s do not reach four and emit
        // nothing.
        respond(500, 500, 500)
        events.assertValueCount(1)
    }
}
