/*
 * Builds Token values from the two token DTO types.
 */
package account

import com.jaldavex.user.api.LoginTokenDto
import com.jaldavex.user.api.TokenDto
import com.jaldavex.user.domain.user.Token

/**
 * Missing login fields become empty strings and an expiry of zero.
 */
internal fun LoginTokenDto.toLoginToken(): Token =
    Token(
        auth = auth.orEmpty(),
        context = context.orEmpty(),
        expires = expiresIn ?: 0L
    )

internal fun TokenDto.toToken(): Token = Token(
    auth = auth,
    context = context,
    expires = expires
)
