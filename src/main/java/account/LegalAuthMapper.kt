package account

import com.jaldavex.user.api.LegalAuthResultDto
import com.jaldavex.user.domain.user.LegalAuthenticationResult

/**
 * Both flags are taken from the DTO as they are.
 */
internal fun LegalAuthResultDto.toLegalAuthenticationResult(): LegalAuthenticationResult =
    LegalAuthenticationResult(
        shouldCongratulateUser = shouldCongratulateUser,
        isAllowed = isAllowed
    )
