/*
 * Maps digest responses to the Digest subtype chosen by their type key.
 */
package account

import app.logging2.logThrowable
import com.jaldavex.user.api.DigestResponseDto
import com.jaldavex.user.domain.user.Digest

/**
 * Unrecognized type keys default to LIMITS, so they produce a Limits digest.
 */
private fun String.toDigestType() = AccountSetting.values().find { it.key == this } ?: AccountSetting.LIMITS

internal fun DigestResponseDto.toDigest(): Digest = when (type.toDigestType()) {
    AccountSetting.LIMITS -> Digest.Limits(
        id = id,
        isValidated = isValidated,
        createdAt = createdAt,
        validatedAt = validatedAt
    )
    AccountSetting.TNC -> Digest.Tnc(
        id = id,
        popupText = popupText ?: run {
            // A missing popup text is logged as an error and replaced with empty text instead of
            // failing the mapping.
            IllegalStateException().logThrowable()
            ""
        }
    )
    AccountSetting.BIRTHDATE -> Digest.Birthdate(
        id = id
    )
}
