/*
 * Copies a CountryDto's code and name into a Country value.
 */
package app.sport.model

import com.jaldavex.sport.api.CountryDto

fun CountryDto.toCountry() =
    Country(
        code,
        name
    )
