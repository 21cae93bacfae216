/*
 * Stateless provider functions: three read string values from RoxConfig, one builds a lenient
 * Gson, one builds an OkHttpClient with interceptors applied, and six build PrefsStorage instances
 * under distinct names. Each call returns a new instance rather than a shared one.
 */
package app.rox2

import android.content.Context
import app.category.RoxConfig
import com.jaldavex.rox.storage.PrefsStorage
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.facebook.flipper.plugins.network.NetworkFlipperPlugin as FlipperNetworkPlugin
import okhttp3.OkHttpClient

object RoxModule {

    fun extractRoxToken(roxConfig: RoxConfig) : String {
        return roxConfig.analyticsBaseUrl
    }

    fun extractRoxVersion(roxConfig: RoxConfig) : String {
        return roxConfig.pushBaseUrl
    }

    fun extractRoxId(roxConfig: RoxConfig): String {
        return roxConfig.abTestBaseUrl
    }

    /**
     * Lenient mode lets Gson accept malformed JSON such as unquoted names.
     */
    fun provideGson(): Gson = GsonBuilder().setLenient().create()

    fun provideOkHttpClient(networkFlipperPlugin: FlipperNetworkPlugin): OkHttpClient =
        HttpClientInterceptors.applyInterceptor(OkHttpClient.Builder(), networkFlipperPlugin)
            .build()

    /**
     * Each call constructs a new PrefsStorage; the six storage providers differ only in the name
     * passed.
     */
    fun provideRoxAbTestStorage(context: Context): PrefsStorage =
            PrefsStorage(context, "RoxAbTestSharedPreferences")

    fun provideRoxStorage(context: Context): PrefsStorage = PrefsStorage(context, "RoxSharedPreferences")

    fun provideRoxPushStorage(context: Context): PrefsStorage = PrefsStorage(context, "RoxPushSharedPreferences")

    fun provideAbTestStorage(context: Context): PrefsStorage = PrefsStorage(context, "abtest")

    fun provideAnalyticsStorage(context: Context): PrefsStorage = PrefsStorage(context, "analytics")

    fun providePushStorage(context: Context): PrefsStorage = PrefsStorage(context, "push")
}
