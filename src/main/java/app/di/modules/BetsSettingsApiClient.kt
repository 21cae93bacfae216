package app.di.modules

import app.zalritix.BetsSettings
import app.zalritix.toBetsSettings
import io.reactivex.Single
import retrofit2.Retrofit

/**
 * Both calls map the response to domain BetsSettings; errors pass through the Single.
 */
class BetsSettingsApiClient(retrofit: Retrofit) {

    private val betsSettingsService: BetsSettingsApi = retrofit.create(BetsSettingsApi::class.java)

    fun getBetsSettings(): Single<BetsSettings> = betsSettingsService.getPublicSettings().map { it.toBetsSettings() }

    fun getUserBetsSettings(): Single<BetsSettings> = betsSettingsService.getUserSettings().map { it.toBetsSettings() }

}
