/*
 * Copies a localized country name DTO, its language code and value, into RegisterCountryNameJson.
 */
package app.model.offer

import com.jaldavex.register.api.RegisterCountryNameDto
import com.jaldavex.register.domain.RegisterCountryNameJson

internal fun RegisterCountryNameDto.toRegisterCountryNameJson(): RegisterCountryNameJson =
    RegisterCountryNameJson(languageCode, value)
