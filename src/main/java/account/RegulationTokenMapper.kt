package account

import com.jaldavex.user.api.RegulationTokenDto
import com.jaldavex.user.regulation.RegulationToken

/**
 * A status matching no RegulationTokenStatus value redirects to the regulation page.
 */
fun RegulationTokenDto.toRegulationToken(): RegulationToken = RegulationToken(
    token = token,
    status = RegulationToken.RegulationTokenStatus.values().find { it.value == status }
        ?: RegulationToken.RegulationTokenStatus.REDIRECT_TO_REGULATION_PAGE
)
