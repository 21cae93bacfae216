package network

import okhttp3.Interceptor
import okhttp3.Response

// Decodes %26 and %3D in the request URL back to & and =
class QueryDecodingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val sourceUrl = request.url.toString()
        // Only these uppercase escapes are replaced; lowercase %3d stays encoded.
        val url = sourceUrl
            .replace("%26", "&")
            .replace("%3D", "=")

        return chain.proceed(request.newBuilder().url(url).build())
    }
}
