/*
 * Carries a default country plus the country and currency lists. All three are required and are
 * mapped by Moshi under these JSON names.
 */
package com.jaldavex.register.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountryCurrencyDto (
    @Json(name = "defaultCountry")
    val defaultCountry: CountryDto,
    @Json(name = "countries")
    val countries: List<CountryDto>,
    @Json(name = "currencies")
    val currencies: List<CurrencyDto>
)
