package app.model.offer

import account.toLoginToken
import account.toUser
import com.jaldavex.register.api.RegisterDto
import com.jaldavex.register.domain.RegisterResponse

/**
 * The codes come from the registered user; no token stays null.
 */
internal fun RegisterDto.toResponse(): RegisterResponse = RegisterResponse(
    user = user.toUser(),
    regulationToken = regulationToken,
    token = token?.toLoginToken(),
    siteCode = user.siteCode,
    languageCode = user.languageCode,
    countryCode = user.countryCode
)
