/*
 * Maps the registration lookup DTOs to domain objects, and maps the username check back to its
 * request DTO.
 */
package app.model.offer

import com.jaldavex.register.api.TaxNumberAvailableDto
import com.jaldavex.register.api.TownDto
import com.jaldavex.register.api.UsernameAvailableDto
import com.jaldavex.register.api.UsernameValidationRequestDto
import com.jaldavex.register.domain.TaxNumberAvailable
import com.jaldavex.register.domain.TownJson
import com.jaldavex.register.domain.UsernameAvailable
import com.jaldavex.register.domain.UsernameValidation

/**
 * component1 is the DTO's first constructor value, and it becomes the domain object's only value.
 */
internal fun TaxNumberAvailableDto.toDomain(): TaxNumberAvailable = TaxNumberAvailable(component1())

/**
 * Same pattern as above: the first component is carried over.
 */
internal fun UsernameAvailableDto.toDomain(): UsernameAvailable = UsernameAvailable(component1())

/**
 * A field-for-field copy; nulls stay null.
 */
internal fun TownDto.toDomain(): TownJson = TownJson(
    id = id,
    cityName = cityName,
    cityNameInsee = cityNameInsee,
    departmentCode = departmentCode,
    inseeCode = inseeCode,
    postalCode = postalCode,
    isExisting = isExisting
)

/**
 * Only the username is sent.
 */
internal fun UsernameValidation.toDto(): UsernameValidationRequestDto = UsernameValidationRequestDto(username)
