package account

import com.jaldavex.user.api.LegalAuthResultDto
import com.jaldavex.user.domain.user.LegalAuthenticationResult

/**
 * legalAuthMessage is filled from the DTO's isAllowed flag, not from any message text.
 */
internal fun LegalAuthResultDto.toLegalAuthenticationResult(): LegalAuthenticationResult =
    LegalAuthenticationResult(
        shouldCongratulateUser = shouldCongratulateUser,
        legalAuthMessage = isAllowed
    )
