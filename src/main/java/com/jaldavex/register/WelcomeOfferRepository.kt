/*
 * Requests the welcome offer for a partner and area through a Retrofit service. The app id and
 * universe are added from configuration, and the response is mapped to a `WelcomeOffer` emitted by
 * a `Single`.
 */
package com.jaldavex.register

import app.model.offer.WelcomeOffer
import app.model.offer.toWelcomeOffer
import com.jaldavex.register.domain.PartnerData
import config.BackOfficeConstants
import io.reactivex.Single
import rox.config.RoxBuildConfig
import retrofit2.Retrofit

class WelcomeOfferRepository(
    accountRetrofit: Retrofit,
    private val roxBuildConfig: RoxBuildConfig,
    private val backOfficeConstants: BackOfficeConstants
) {

    private val service = accountRetrofit.create(WelcomeOfferApi::class.java)

    fun getWelcomeOffer(partnerData: PartnerData): Single<WelcomeOffer> {
        // `map` runs only when the call emits a response. Errors pass down the `Single` without
        // conversion.
        return service.getWelcomeOffer(
            backOfficeConstants.appId,
            roxBuildConfig.universe,
            partnerData.partner,
            partnerData.area
        ).map { it.toWelcomeOffer() }
    }
}
