/*
 * OkHttp interceptor that passes each request down the chain unchanged and returns the response.
 */
package interceptor

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

class ContextInterceptor(
    context: Context, apiKey: Any? = null, deviceAuthKey: Any? = null,
    accessToken: Any? = null
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request())
    }
}
