package app.di.modules

import app.zalritix.ZalriTix
import app.zalritix.toDomain
import io.reactivex.Single
import retrofit2.Retrofit

/**
 * Both calls map the response to domain ZalriTix; errors pass through the Single.
 */
class ZalriTixApiClient(retrofit: Retrofit) {

    private val betsSettingsService: BetsSettingsService = retrofit.create(BetsSettingsService::class.java)

    fun getBetsSettings(): Single<ZalriTix> = betsSettingsService.getBetsSettings().map { it.toDomain() }

    fun getUserBetsSettings(): Single<ZalriTix> = betsSettingsService.getUserBetsSettings().map { it.toDomain() }

}
