/*
 * Wraps a subclass-supplied BaseRegisterApi for town search, username checks and promo code
 * validation. Each method makes one call and turns the DTOs into domain types with map on the
 * returned Single, so errors from the service pass through unchanged.
 */
package com.jaldavex.register

import com.jaldavex.register.api.PromoValidDto
import com.jaldavex.register.api.TownDto
import com.jaldavex.register.api.UsernameAvailableDto
import com.jaldavex.register.domain.PromoValid
import com.jaldavex.register.domain.TownJson
import com.jaldavex.register.domain.UsernameAvailable
import com.jaldavex.register.domain.UsernameValidation
import app.model.offer.toPromoValid
import io.reactivex.Single
import app.model.offer.toDomain
import app.model.offer.toDto

abstract class RegisterLookupService {

    /**
     * Subclasses must provide this before any lookup is made, since every public method calls it.
     */
    protected abstract val service: BaseRegisterApi

    fun searchTowns(input: String): Single<List<TownJson>> {
        return service.getExistingCities(input)
            .map(::toTownDomainList)
    }

    fun checkUsernameAvailable(
        referralUsername: String
    ): Single<UsernameAvailable> {
        return service.checkUsernameAvailable(referralUsername)
            .map(::toUsernameAvailable)
    }

    fun validatePromoCode(
        code: String
    ): Single<PromoValid> {
        return service.validatePromoCode(code)
            .map(::toPromoValid)
    }

    fun validateUsername(username: String): Single<List<String>> {
        // The username is first wrapped in UsernameValidation and converted to a DTO, and the
        // service's suggestion list is returned without mapping.
        return service.validateUsernameAndSuggest(
            UsernameValidation(username).toDto()
        )
    }

    private fun toPromoValid(promoValidDto: PromoValidDto): PromoValid {
        return promoValidDto.toPromoValid()
    }

    private fun toUsernameAvailable(userName: UsernameAvailableDto): UsernameAvailable {
        return userName.toDomain()
    }

    private fun toTownDomainList(towns: List<TownDto>): List<TownJson> {
        // Each town is converted on its own, and an empty result gives an empty list.
        return towns.map {
            it.toDomain()
        }
    }
}
