package legal

import com.jaldavex.user.legal.AlraDorLegalSetting

/**
 * userAlraDorLegalSetting is null whenever the DTO carried no reality-check setting.
 */
data class LegalContext(
    val regulatorId: Regulator,
    val userAlraDorLegalSetting: AlraDorLegalSetting?
)
