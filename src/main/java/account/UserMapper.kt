/*
 * Maps user DTOs to User and User to UserAnalytics, turning the numeric register code into an
 * ErrorCode.
 */
package account

import com.jaldavex.sdk.extension.isTrue
import com.jaldavex.sdk.secure.ProtectedPropertyJson
import com.jaldavex.user.api.UserV1Dto
import com.jaldavex.user.domain.user.User
import user.analytics.UserAnalytics

/**
 * Copies only the id, currency and segment into the analytics summary.
 */
internal fun User.toUserSummary(): UserAnalytics = UserAnalytics(
    userId = userId,
    currencyCode = currency,

    segment = segment,
)

/**
 * firstName is always null from this DTO. Username and email are wrapped in ProtectedPropertyJson.
 */
internal fun UserV1Dto.toUser(): User {
    // The numeric code field is converted to registerCode by the lookup below.
    return User(
        userId = userId,
        username = ProtectedPropertyJson(username),
        email = ProtectedPropertyJson(email),
        firstName = null,
        currency = currency,
        isRestrictedAccess = isRestrictedAccess.isTrue(),
        segment = segment,
        registerCode = code.toErrorCode(),
    )
}

/**
 * Any code with no matching ErrorCode entry becomes UNKNOWN_ERROR.
 */
private fun Int.toErrorCode(): ErrorCode {
    return ErrorCode.values()
        .find {
            this == it.code
        }
        ?: ErrorCode.UNKNOWN_ERROR
}
