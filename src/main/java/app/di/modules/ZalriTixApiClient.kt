package app.di.modules

import app.zalritix.ZalriTix
import app.zalritix.toZalriTix
import io.reactivex.Single
import retrofit2.Retrofit

/**
 * Both calls map the response to domain ZalriTix; errors pass through the Single.
 */
class ZalriTixApiClient(retrofit: Retrofit) {

    private val betsSettingsService: ZalriTixApi = retrofit.create(ZalriTixApi::class.java)

    fun getBetsSettings(): Single<ZalriTix> = betsSettingsService.getPublicSettings().map { it.toZalriTix() }

    fun getUserBetsSettings(): Single<ZalriTix> = betsSettingsService.getUserSettings().map { it.toZalriTix() }

}
