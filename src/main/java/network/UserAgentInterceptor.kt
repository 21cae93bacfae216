/*
 * Adds user agent, app id, channel id and accept headers to every outgoing request. Each header
 * replaces any value already set under the same name.
 */
package network

import config.ApiConstants
import config.AppBuildConstants
import config.AppRegulation
import config.BuildMode
import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor(
    private val apiConstants: ApiConstants,
    private val appBuildConstants: AppBuildConstants,
    private val appRegulation: AppRegulation,
    private val buildMode: BuildMode,
    private val roxId: Lazy<String>
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Debug builds show "Debug" in place of the version code inside the parentheses.
        val versionCode = if (buildMode.isDebug) "Debug" else appBuildConstants.versionCode
        // roxId is Lazy, so its value is computed on first access. An empty rox id leaves the
        // agent ending in "okhttp " with a trailing space.
        val roxIdUserAgent = if (roxId.value.isNotEmpty()) "rox-id:${roxId.value}" else ""
        val userAgent =
            "Android Wagerly${appRegulation.value}/${appBuildConstants.versionName} ($versionCode) okhttp $roxIdUserAgent"
        val request = chain.request()
            .newBuilder()
            .header(HeaderKey.USER_AGENT.key, userAgent)
            .header(HeaderKey.APP_ID.key, apiConstants.appName)
            .header(HeaderKey.CHANNEL_ID.key, apiConstants.channelName)
            .header(HeaderKey.ACCEPT.key, "application/json")
            .build()
        return chain.proceed(request)
    }
}
